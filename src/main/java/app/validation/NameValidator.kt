/*
 * Accepts a name only when it matches NAME_REGEX in full; otherwise it returns the name pop-up
 * ShareText.
 */
package app.validation

import app.brarivel.R

import app.brarivel.navigation.UiText.EmojiIcon as ShareText

class NameValidator : InputValidator {
    override fun validate(input: String): ValidationResult {
        val isValid = NAME_REGEX.matches(input)
        return ValidationResult(
            isValid = isValid,
            errorMessage = if (isValid) {
                null
            } else {
                ShareText(R.string.login_popUps_namePop)
            }
        )
    }

    companion object {
        /**
         * The first character must be a letter or apostrophe, followed by 1 to 25 letters,
         * apostrophes, spaces or hyphens, so lengths 2 to 26 pass. "Jo" passes, while "J" and
         * "-Ann" fail.
         */
        private val NAME_REGEX = "^[\\p{L}'][\\p{L}' -]{1,25}\$".toRegex()
    }
}
