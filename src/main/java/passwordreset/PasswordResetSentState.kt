/*
 * Screen state: the email address that the reset was sent to.
 */
package passwordreset

data class PasswordResetSentState(
    val email: String
)
