/*
 * Holds a user's identity and contact details; toString labels it User and prints every field.
 */
package app.downloads

data class UserInfo(
    val uid: String,
    val name: String?,
    val fullName: String?,
    val phoneNumber: String?,
    val email: String?,
    val isSignedIn: Boolean,
) {
    override fun toString(): String =
        "User(uid=$uid, name=$name, fullName=$fullName, phoneNumber=$phoneNumber, email=$email, isSignedIn=$isSignedIn)"
}
