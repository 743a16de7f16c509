/*
 * Builds the country list once at construction and sorts it by localized name. It then publishes a
 * state built from that list, replacing the initial state (null, 3), and starts collecting a
 * snapshot-derived flow in viewModelScope.
 */
package app.auth.country

import androidx.compose.runtime.snapshotFlow
import androidx.lifecycle.viewModelScope
import app.brarivel.feature.auth.presentation.country.Country
import app.content.strapi.StorageDataSource
import viewmodel.BaseViewModel
import java.util.Comparator
import java.util.Locale

class CountryPickerViewModel(
    val storageDataSource: StorageDataSource
) : BaseViewModel<CountrySelectState, Unit>(
    CountrySelectState(null, 3)
) {

    /**
     * Assigned only in init and never changed, so later state rebuilds reuse the same sorted list.
     */
    val countries: List<Country>

    init {
        countries = ar.a_2.d()
            .map { country ->
                Country(
                    country.c(),
                    Locale(storageDataSource.resolveLanguage(), country.a).let { it.getDisplayCountry(it) },
                    country.a,
                    "+${country.b}",
                    cr.d_2.j(country.a).orEmpty()
                )
            }.sortedWith(CountryNameComparator())
        updateState { CountrySelectState(l40.a_2.b(countries), 1) }

        // Tied to viewModelScope, so the collection ends when the view model is cleared.
        ap.h_2.w(
            r40.d0_2(
                ap.h_2.l(snapshotFlow(SnapshotFunction(this, 0))),
                SnapshotAction(this, null)
            ),
            viewModelScope
        )
    }

    class CountryNameComparator : Comparator<Country> {
        override fun compare(o1: Country, o2: Country): Int {
            // Lowercasing with Locale.ROOT avoids locale-specific case rules. compareValues then
            // compares UTF-16 code units, so an accented initial sorts after all plain ASCII
            // letters.
            return o1.name.lowercase(Locale.ROOT).let { name1 ->
                o2.name.lowercase(Locale.ROOT).let { name2 ->
                    compareValues(name1, name2)
                }
            }
        }
    }

}
