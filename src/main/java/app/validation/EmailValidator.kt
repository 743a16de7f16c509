/*
 * Matches the whole input against Android's EMAIL_ADDRESS pattern. On failure it returns a
 * ShareText for login_popUps_emailPop; on success the message is null.
 */
package app.validation

import android.util.Patterns

import app.brarivel.R

import app.brarivel.navigation.UiText.EmojiIcon as ShareText

class EmailValidator : InputValidator {
    override fun validate(input: String): ValidationResult {
        val isValid = Patterns.EMAIL_ADDRESS.matcher(input).matches()
        return ValidationResult(
            isValid = isValid,
            errorMessage = if (isValid) {
                null
            } else {
                ShareText(R.string.login_popUps_emailPop)
            }
        )
    }
}
