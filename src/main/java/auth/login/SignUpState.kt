/*
 * Holds the sign-up name, email and password fields plus an optional field to focus.
 */
package auth.login

import app.brarivel.data.model.TextField

data class SignUpState(
    val name: TextField,
    val email: TextField,
    val password: TextField,
    val fieldToFocus: String?,
    val switchEnabled: Boolean = true,
    val switchState: Boolean = true,
)
