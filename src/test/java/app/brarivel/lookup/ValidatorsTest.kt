/*
 * Checks the name, password and phone validators. Each resolve call returns a ValidationResult
 * carrying isValid and, for invalid input, an error message built as a UiText.EmojiIcon around a
 * string resource.
 */
package app.brarivel.lookup

import app.brarivel.R
import app.brarivel.navigation.UiText
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

class ValidatorsTest {

    @Test
    fun nameNeedsTwoToTwentySixLettersApostrophesSpacesOrHyphens() {
        val validator = NameValidator()
        assertTrue(validator.resolve("Anne-Marie").isValid)
        // One letter is under the two-letter minimum; "R2D2" fails because of its digits.
        assertFalse(validator.resolve("J").isValid)
        val invalid = validator.resolve("R2D2")
        assertEquals(UiText.EmojiIcon(R.string.login_popUps_namePop), invalid.errorMessage)
    }

    @Test
    fun passwordNeedsSixCharacters() {
        val validator = PasswordValidator()
        assertTrue(validator.resolve("abc123").isValid)
        // Five characters is one short of the six needed; the whole result, flag and message
        // together, is compared.
        assertEquals(ValidationResult(false, UiText.EmojiIcon(R.string.login_popUps_passwordPop)), validator.resolve("abc12"))
    }

    @Test
    fun phoneMustBeARealNumberOfTheRegion() {
        // The validator is built for the US region; an empty string also gets the
        // number-does-not-exist message.
        val validator = PhoneValidator("US")
        assertTrue(validator.resolve("+1 (415) 555-2671").isValid)
        assertFalse(validator.resolve("123").isValid)
        assertEquals(UiText.EmojiIcon(R.string.auth_phone_error_number_does_not_exist), validator.resolve("").errorMessage)
    }
}
