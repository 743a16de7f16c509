/*
 * Accepts a name made of letters, apostrophes, spaces and hyphens, and returns an error text when
 * the input does not fit.
 */
package app.brarivel.lookup

import app.brarivel.R
import app.brarivel.navigation.UiText

class NameValidator : ScreenResolver {

    override fun resolve(input: String): ValidationResult {
        val valid = NAME_PATTERN.matches(input)

        return ValidationResult(
            valid,
            if (!valid) UiText.EmojiIcon(R.string.login_popUps_namePop) else null,
        )
    }

    companion object {

        /**
         * The first character must be a letter or apostrophe, followed by 1 to 25 more, so lengths
         * run from 2 to 26. "Jo" and "Anne-Marie" pass, while "J", "-Jo" and "R2D2" fail.
         */
        val NAME_PATTERN = "^[\\p{L}'][\\p{L}' -]{1,25}\$".toRegex()
    }

}
