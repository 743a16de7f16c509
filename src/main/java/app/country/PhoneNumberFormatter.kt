/*
 * Passes a full phone number through phoneUtil's s, then d. If either call throws, it logs the
 * error and returns the input unchanged.
 */
package app.country

import com.google.i18n.phonenumbers.PhoneNumberUtil
import timber.log.Timber

class PhoneNumberFormatter(private val phoneUtil: PhoneNumberUtil) {

    fun formatNumber(fullPhoneNumber: String): String {
        return try {
            phoneUtil.format(phoneUtil.parse(fullPhoneNumber, null), PhoneNumberUtil.PhoneNumberFormat.INTERNATIONAL)
        } catch (e: Exception) {
            Timber.e(e)
            fullPhoneNumber
        }
    }
}
