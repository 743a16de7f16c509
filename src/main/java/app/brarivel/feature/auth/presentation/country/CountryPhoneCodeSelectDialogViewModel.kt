/*
 * Holds the search text for the country phone-code picker and derives two StateFlows from it:
 * whether the clear button shows, and which countries match. Both start eagerly in viewModelScope,
 * so they follow the search text from construction on. Input arrives trimmed through
 * handleNewSearchCriterion or is reset by handleClearSearchCriterion.
 */
package app.brarivel.feature.auth.presentation.country

import androidx.lifecycle.viewModelScope
import app.brarivel.feature.country.getDisplayName
import app.brarivel.feature.country.getFlagEmoji
import app.brarivel.feature.country.knownCountryPhoneCodes
import app.brarivel.ui.base.BaseViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.stateIn

class CountryPhoneCodeSelectDialogViewModel : BaseViewModel() {

    private val _searchCriterion = MutableStateFlow("")
    val searchCriterion = _searchCriterion.asStateFlow()

    val isClearButtonShouldBeVisible = NonBlankSearchFlow(_searchCriterion).stateIn(viewModelScope, SharingStarted.Eagerly, false)
    val countries = FilteredCountriesFlow(searchCriterion).stateIn(viewModelScope, SharingStarted.Eagerly, emptyList())

    fun handleClearSearchCriterion() {
        // Clearing is accepted only while the search is non-blank; otherwise require throws
        // IllegalArgumentException.
        require(isClearButtonShouldBeVisible.value) { "Clear search criterion button should be visible" }
        _searchCriterion.value = ""
    }

    fun handleNewSearchCriterion(criterion: String) {
        _searchCriterion.value = criterion.trim()
    }

    companion object {

        /**
         * Built once on first access and shared by every instance; each name is flag emoji, two
         * figure spaces, then display name, and phoneCode gains a leading plus.
         */
        val allCountries: List<Country> by lazy {
            knownCountryPhoneCodes.map { (code, phoneCode) ->
                Country(
                    name = getFlagEmoji(code) + "\u2007\u2007" + getDisplayName(code),
                    code = code,
                    phoneCode = "+" + phoneCode
                )
            }
        }
    }
}
