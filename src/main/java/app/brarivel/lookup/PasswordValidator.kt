/*
 * Accepts any password of at least six characters and attaches an error text otherwise.
 */
package app.brarivel.lookup

import app.brarivel.R
import app.brarivel.navigation.UiText

class PasswordValidator : ScreenResolver {

    override fun resolve(input: String): ValidationResult {
        val valid = PASSWORD_PATTERN.matches(input)

        return ValidationResult(
            valid,
            if (!valid) UiText.EmojiIcon(R.string.login_popUps_passwordPop) else null,
        )
    }

    companion object {

        /**
         * "abc123" passes and "abc12" fails. Since . does not match a line break by default, any
         * newline makes the input fail.
         */
        val PASSWORD_PATTERN = "^.{6,}\$".toRegex()
    }

}
