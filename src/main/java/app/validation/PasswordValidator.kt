/*
 * Checks only password length against PASSWORD_REGEX and returns the password pop-up ShareText on
 * failure.
 */
package app.validation

import app.brarivel.R

import app.brarivel.navigation.UiText.EmojiIcon as ShareText

class PasswordValidator : InputValidator {
    override fun validate(input: String): ValidationResult {
        val isValid = PASSWORD_REGEX.matches(input)
        return ValidationResult(
            isValid = isValid,
            errorMessage = if (isValid) {
                null
            } else {
                ShareText(R.string.login_popUps_passwordPop)
            }
        )
    }

    companion object {
        /**
         * At least six characters, none of them a line terminator since the dot excludes those.
         * "abc12" fails and "abc123" passes.
         */
        private val PASSWORD_REGEX = "^.{6,}\$".toRegex()
    }
}
