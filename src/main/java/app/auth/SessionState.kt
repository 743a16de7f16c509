/*
 * Models three session states: no session, a current user with a deep-link flag, or a user
 * previously authenticated.
 */
package app.auth

import com.google.firebase.auth.FirebaseUser

public sealed class SessionState {
    public data object NoSession : SessionState()

    public data class UserAuthenticated(
        public val user: FirebaseUser,
        public val isFromDeepLink: Boolean,
    ) : SessionState()

    public data object UserWasAuthenticated : SessionState()
}
