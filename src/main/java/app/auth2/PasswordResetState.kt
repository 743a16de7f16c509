/*
 * Screen state holding only the email field, which EmailValidator checks.
 */
package app.auth2

import app.brarivel.data.model.TextField
import app.brarivel.lookup.EmailValidator

data class PasswordResetState(
        val email: TextField = TextField(validator = EmailValidator())
)
