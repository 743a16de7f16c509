/*
 * Follows the same fragment-result pattern for a country: b passes a selectedCountry to the stored
 * function, then calls f on target. execute passes value to c.o on a q_2 and always returns null.
 */
package app.brarivel.fragments

import android.os.Bundle
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.k0_2
import app.brarivel.feature.auth.presentation.country.Country
import app.brarivel.fragments.q_2

class CountrySelectionTask(
    private val target: Any,
    private val value: Any
) : jk.b_2.a_2, k0_2 {

    override fun b(bundle: Bundle, key: String) {
        // A missing key or a stored null skips the callback.
        val country = if (bundle.containsKey("selectedCountry")) bundle.getParcelable<Country>("selectedCountry") else null

        if (country != null) {
            (value as (Country) -> Unit)(country)
        }

        (target as FragmentManager).f("showSelectCountry")

    }

    override fun execute(): Any? {
        (target as q_2).c.o(value as Iterable<*>)
        return null
    }
}
