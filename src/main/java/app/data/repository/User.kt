package app.data.repository

/**
 * Immutable value holding a user's uid, optional contact fields and signed-in state.
 */
data class User(
    val uid: String,
    val name: String?,
    val fullName: String?,
    val phoneNumber: String?,
    val email: String?,
    val isSignedIn: Boolean
)
