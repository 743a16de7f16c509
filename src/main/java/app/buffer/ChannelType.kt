/*
 * Each channel carries a lowercase string, which toString returns and matches compares
 * case-sensitively.
 */
package app.buffer

enum class ChannelType(private val nameValue: String) {
    IAM("iam"),
    NOTIFICATION("notification");

    override fun toString(): String {
        return nameValue
    }

    fun matches(value: String?): Boolean {
        return this.nameValue == value
    }

    companion object
}
