/*
 * Checks that a parsable number comes out in international form and that text the formatter cannot
 * parse is returned unchanged.
 */
package app.country

import com.google.i18n.phonenumbers.PhoneNumberUtil
import org.junit.Assert.assertEquals
import org.junit.Test

class PhoneNumberFormatterTest {

    @Test
    fun formatsInternationallyAndKeepsUnparsableInput() {
        val formatter = PhoneNumberFormatter(PhoneNumberUtil.getInstance())
        assertEquals("+49 30 123456", formatter.formatNumber("+4930123456"))
        assertEquals("not a number", formatter.formatNumber("not a number"))
    }
}
