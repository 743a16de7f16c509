/*
 * Validators share one parser over PhoneNumberUtil, built lazily on first use. They parse with a
 * region, then get a calling code by region or by checking that a code maps to a region, then ask
 * for the type of a national number under that code. The lookups return null or UNKNOWN when the
 * library has no matching data, while parse passes on the library's exception.
 */
package app.phone

import com.google.i18n.phonenumbers.PhoneNumberUtil
import com.google.i18n.phonenumbers.Phonenumber

/**
 * Phone-number lookups for the validators, over libphonenumber's public API: parsing, the calling
 * code of a region or of a non-geographic code ("001"), and the type of a national number.
 */
class PhoneNumberParser private constructor(private val util: PhoneNumberUtil) {

    class Metadata(val countryCode: Int)

    enum class NumberType { KNOWN, UNKNOWN }

    fun parse(number: String, regionCode: String): Phonenumber.PhoneNumber = util.parse(number, regionCode)

    /**
     * The library returns 0 for a region it has no metadata for, so "XX" gives null and "DE" gives
     * Metadata(49).
     */
    fun getMetadataForRegion(regionCode: String): Metadata? =
        util.getCountryCodeForRegion(regionCode).takeIf { it != 0 }?.let { Metadata(it) }

    /**
     * "ZZ" is the library's unknown-region code; non-geographic codes such as 800 map to "001" and
     * so pass.
     */
    fun getMetadataForCountryCode(countryCode: Int): Metadata? =
        countryCode.takeIf { util.getRegionCodeForCountryCode(it) != "ZZ" }?.let { Metadata(it) }

    fun getNumberType(nationalNumber: String, metadata: Metadata): NumberType {
        // A national number that is not a plain long gives UNKNOWN before any lookup.
        val number = Phonenumber.PhoneNumber()
            .setCountryCode(metadata.countryCode)
            .setNationalNumber(nationalNumber.toLongOrNull() ?: return NumberType.UNKNOWN)
        return if (util.getNumberType(number) == PhoneNumberUtil.PhoneNumberType.UNKNOWN) NumberType.UNKNOWN else NumberType.KNOWN
    }

    companion object {
        private val shared by lazy { PhoneNumberParser(PhoneNumberUtil.getInstance()) }

        fun getInstance(): PhoneNumberParser = shared

        fun nationalNumberOf(number: Phonenumber.PhoneNumber): String = PhoneNumberUtil.getInstance().getNationalSignificantNumber(number)
    }
}
