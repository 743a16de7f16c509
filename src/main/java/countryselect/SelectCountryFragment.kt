/*
 * The country picker sheet (NavigationCoordinator.showSelectCountry): shows the countries of
 * CountryViewModel and hands the tapped one back to the parent fragment manager under
 * "selectedCountry", keyed by the request key of its arguments (KEY_REQUEST), then closes.
 */
package countryselect

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.viewModels
import app.brarivel.feature.auth.presentation.country.Country
import app.theme.TabsScreen

class SelectCountryFragment : InjectableFragment() {

    internal val viewModel: Lazy<CountryViewModel> = viewModels()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        ComposeView(inflater.context).apply {
            setContent {
                val state by viewModel.value.collectAsState()
                TabsScreen { SelectCountryScreen(state, ::dismissAllowingStateLoss, ::selectCountry) }
            }
        }

    private fun selectCountry(country: Country) {
        val result = Bundle().apply { putParcelable("selectedCountry", country) }
        parentFragmentManager.setFragmentResult(requireArguments().getString("KEY_REQUEST")!!, result)
        dismissAllowingStateLoss()
    }
}
