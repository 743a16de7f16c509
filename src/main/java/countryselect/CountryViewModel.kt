/*
 * Builds a country list with localized names and plus-prefixed dial codes and stores it in the
 * state. It then runs a search handler for each distinct value of a snapshot-observed flow while
 * viewModelScope lives.
 */
package countryselect

import androidx.compose.runtime.snapshotFlow
import androidx.lifecycle.viewModelScope
import app.content.strapi.StorageDataSource
import app.brarivel.feature.auth.presentation.country.Country
import viewmodel.BaseViewModel
import java.util.Comparator
import java.util.Locale
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import app.brarivel.feature.country.flagEmoji
import com.hbb20.CCPCountry

internal class CountryViewModel(
    private val storageDataSource: StorageDataSource
) : BaseViewModel<SelectCountryState, Unit>(SelectCountryState()) {

    /**
     * Computed before init runs, since property initializers run in declaration order; a null from
     * UnitConverter becomes an empty string.
     */
    @JvmField val countries = CCPCountry.getLibraryMasterCountriesEnglish().map { info ->
        val name = Locale(storageDataSource.resolveEffectiveLanguage(), info.nameCode).let { it.getDisplayCountry(it) }
        Country(info.flagID, name, info.nameCode, "+${info.phoneCode}", info.nameCode.flagEmoji.orEmpty())
    }.sortedWith(CountryComparator())

    init {
        updateState {
            copy(countries = this@CountryViewModel.countries)
        }
        val filterFlow = snapshotFlow(CountrySelectionFlow(this))
            .distinctUntilChanged()
        filterFlow
            .onEach(SearchFilterCoroutine(this, null) as suspend (CharSequence) -> Unit)
            .launchIn(viewModelScope)

    }

    class CountryComparator : Comparator<Country> {
        override fun compare(a: Country, b: Country): Int {
            // Lowercasing both sides makes "albania" sort before "Brazil".
            return a.name.lowercase().compareTo(b.name.lowercase())
        }
    }
}
