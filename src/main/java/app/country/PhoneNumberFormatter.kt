/*
 * Passes a full phone number through phoneUtil's s, then d. If either call throws, it logs the
 * error and returns the input unchanged.
 */
package app.country

import logging.Logger2
import nr.d_2

internal class PhoneNumberFormatter(private val phoneUtil: d_2) {

    fun formatNumber(fullPhoneNumber: String): String {
        return try {
            phoneUtil.d(phoneUtil.s(fullPhoneNumber, null))
        } catch (e: Exception) {
            Logger2.error(e)
            fullPhoneNumber
        }
    }
}
