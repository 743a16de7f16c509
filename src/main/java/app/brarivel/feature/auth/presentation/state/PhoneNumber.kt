/*
 * Keeps a phone number as country code, dialing code and remaining digits.
 */
package app.brarivel.feature.auth.presentation.state

data class PhoneNumber(
    val countryCode: String,
    val countryPhoneCode: String,
    val otherDigits: String
) {

    val fullNumber
        get() = "+$countryPhoneCode$otherDigits"

    companion object {

        val Empty = PhoneNumber("", "", "")
    }
}
