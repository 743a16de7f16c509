/*
 * Strips the input to its digits and checks with libphonenumber that the result is a valid number
 * for the region given at construction. An empty digit string, a parse failure and a valid number
 * belonging to another region all yield the same number_does_not_exist error.
 */
package app.validation

import app.brarivel.R

import com.google.i18n.phonenumbers.NumberParseException
import com.google.i18n.phonenumbers.PhoneNumberUtil

import app.brarivel.navigation.UiText.EmojiIcon as ShareText

class PhoneValidator(private val regionCode: String) : InputValidator {
    private val phoneNumberUtil = PhoneNumberUtil.getInstance()

    override fun validate(input: String): ValidationResult {
        // Every non-digit, including a leading plus, is dropped, so "+1 (555) 010" becomes
        // "1555010" and is always parsed against regionCode.
        val phone = input.filter { it.isDigit() }
        // Input with no digits at all, such as "abc", fails here before parsing.
        if (phone.isEmpty()) {
            return ValidationResult(
                isValid = false,
                errorMessage = ShareText(R.string.auth_phone_error_number_does_not_exist),
            )
        }
        try {
            val phoneNumber = phoneNumberUtil.parse(phone, regionCode)
            // A number that parses but is valid only for a different region falls through to the
            // error result.
            if (phoneNumberUtil.isValidNumberForRegion(phoneNumber, regionCode)) {
                return ValidationResult(isValid = true, errorMessage = null)
            }
        } catch (ignore: NumberParseException) {
            // Parsing failed so consider this as not a valid phone number
        }
        return ValidationResult(
            isValid = false,
            errorMessage = ShareText(R.string.auth_phone_error_number_does_not_exist),
        )
    }
}
