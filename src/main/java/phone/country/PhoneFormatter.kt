/*
 * Reformats a full phone number into international style with libphonenumber. If parsing or
 * formatting fails, it logs the error and returns the input unchanged.
 */
package phone.country

import com.google.i18n.phonenumbers.PhoneNumberUtil
import timber.log.Timber

class PhoneFormatter(private val phoneUtil: PhoneNumberUtil) {

    fun formatPhoneNumber(fullPhoneNumber: String): String = try {
        // With a null region, only numbers that start with a plus sign can be parsed; any other
        // input throws and goes to the catch block.
        val phone = phoneUtil.parse(fullPhoneNumber, null)
        phoneUtil.format(phone, PhoneNumberUtil.PhoneNumberFormat.INTERNATIONAL)!!
    } catch (e: Exception) {
        Timber.e(e)
        fullPhoneNumber
    }
}
