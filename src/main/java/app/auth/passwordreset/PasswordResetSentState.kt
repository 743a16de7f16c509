/*
 * Screen state for the password-reset-sent screen, holding a single email string.
 */
package app.auth.passwordreset

data class PasswordResetSentState(
    val email: String
)
