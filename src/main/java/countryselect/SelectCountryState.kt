/*
 * The country picker's state: the countries shown (all of them, or those the search text matches)
 * and the search field's text.
 */
package countryselect

import androidx.compose.foundation.text.input.TextFieldState
import app.brarivel.feature.auth.presentation.country.Country

data class SelectCountryState(
    val countries: List<Country> = emptyList(),
    val searchTextState: TextFieldState = TextFieldState(),
)
