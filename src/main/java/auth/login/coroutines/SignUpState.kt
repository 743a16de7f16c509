/*
 * Sign-up form fields, plus the name of the field to focus or null.
 */
package auth.login.coroutines

import app.brarivel.data.model.TextField

data class SignUpState(
    val name: TextField,
    val email: TextField,
    val password: TextField,
    val fieldToFocus: String?,
)
