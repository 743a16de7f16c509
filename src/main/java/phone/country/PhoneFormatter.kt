package phone.country

import com.google.i18n.phonenumbers.PhoneNumberUtil
import logging.ErrorLogger

class PhoneFormatter(private val phoneUtil: PhoneNumberUtil) {

    /**
     * Any failure, including a null result, is logged, and the input comes back unchanged.
     */
    fun formatPhoneNumber(fullPhoneNumber: String): String = try {
        val phone = phoneUtil.s(fullPhoneNumber, null)
        phoneUtil.d(phone)!!
    } catch (e: Exception) {
        ErrorLogger.instance.log(e)
        fullPhoneNumber
    }
}
