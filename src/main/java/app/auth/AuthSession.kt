/*
 * Represents auth state as one of three cases; only UserAuthenticated carries the FirebaseUser and
 * deep-link flag.
 */
package app.auth

import com.google.firebase.auth.FirebaseUser

sealed class AuthSession {

    data object NoSession : AuthSession()

    data class UserAuthenticated(
        val user: FirebaseUser,
        val isFromDeepLink: Boolean
    ) : AuthSession()

    data object UserWasAuthenticated : AuthSession()
}
