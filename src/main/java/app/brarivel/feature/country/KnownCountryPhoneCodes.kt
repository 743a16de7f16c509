/*
 * Maps upper-cased country codes to phone codes from the library's English list, built once on
 * first use.
 */
package app.brarivel.feature.country

import com.hbb20.CCPCountry

val knownCountryPhoneCodes by lazy {
    CCPCountry.getLibraryMasterCountriesEnglish().associate { it.nameCode.uppercase() to it.phoneCode }
}
