/*
 * Checks an email against Android's EMAIL_ADDRESS pattern and returns a result that carries an
 * error text only when the check fails.
 */
package app.brarivel.lookup

import android.util.Patterns
import app.brarivel.R
import app.brarivel.navigation.UiText

class EmailValidator : ScreenResolver {

    override fun resolve(input: String): ValidationResult {
        // matches() needs the whole input to fit the pattern, so surrounding spaces or an empty
        // string fail.
        val matcher = Patterns.EMAIL_ADDRESS.matcher(input)
        val valid = matcher.matches()

        return ValidationResult(
            valid,
            if (!valid) UiText.EmojiIcon(R.string.login_popUps_emailPop) else null,
        )
    }

}
