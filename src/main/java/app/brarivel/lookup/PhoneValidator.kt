/*
 * Decides whether typed text is a real phone number for a given region. It keeps only the digits,
 * parses them against regionCode and checks that the parsed country code belongs to that region.
 * It then accepts the number only when the parser can assign it a known number type. Every
 * failure, including a parse exception, yields the same "number does not exist" error result.
 */
package app.brarivel.lookup

import app.brarivel.R
import app.brarivel.navigation.UiText
import com.google.i18n.phonenumbers.NumberParseException
import app.phone.PhoneNumberParser

class PhoneValidator(

    val regionCode: String,

) : ScreenResolver {

    val phoneNumberUtil: PhoneNumberParser = PhoneNumberParser.getInstance()

    override fun resolve(input: String): ValidationResult {
        val builder = StringBuilder()

        // Everything but digits is dropped, including a leading plus, so "+49 (30) 1234" becomes
        // "49301234" before parsing.
        for (element in input) {
            val isDigit = Character.isDigit(element)
            val digits = builder
            if (isDigit) {
                digits.append(element)
            }
        }
        val phoneNumber = builder.toString()
        val invalid = ValidationResult(
            false,
            UiText.EmojiIcon(R.string.auth_phone_error_number_does_not_exist),
        )

        if (phoneNumber.length == 0) {
            return invalid
        }

        try {
            val parsedNumber = phoneNumberUtil.parse(phoneNumber, regionCode)
            val mainCountryForCode = parsedNumber.countryCode
            // For region "001", metadata is looked up by the parsed country code; for any other
            // region it is looked up by the region itself and may be null.
            val validMetadataForRegion = if ("001" == regionCode) {
                phoneNumberUtil.getMetadataForCountryCode(mainCountryForCode)
            } else {
                phoneNumberUtil.getMetadataForRegion(regionCode)
            }

            if (validMetadataForRegion != null) {
                // With region "001" the country-code comparison is skipped, because that metadata
                // already came from the parsed code.
                val sameCountryCode = if ("001" != regionCode) {
                    (phoneNumberUtil
                        .getMetadataForRegion(regionCode)
                        ?: throw IllegalArgumentException("Invalid region code: $regionCode"))
                        .countryCode == mainCountryForCode
                } else {
                    true
                }
                if (sameCountryCode) {
                    val numberType = phoneNumberUtil.getNumberType(
                        PhoneNumberParser.nationalNumberOf(parsedNumber),
                        validMetadataForRegion,
                    )

                    // A number whose type the parser cannot determine stays invalid even though it
                    // parsed.
                    if (numberType != PhoneNumberParser.NumberType.UNKNOWN) {
                        return ValidationResult(true, null)
                    }
                }
            }
        } catch (e: NumberParseException) {
            // an unparsable number is reported as invalid below
        }
        return invalid
    }
}
