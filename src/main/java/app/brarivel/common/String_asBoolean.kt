/*
 * Accepts only true or false in any case, and any other text throws IllegalStateException.
 */
package app.brarivel.common

fun String.asBoolean(): Boolean {
    return when (this.lowercase()) {
        "true" -> true
        "false" -> false
        else -> error("Can't parse string [$this] as boolean")
    }
}
