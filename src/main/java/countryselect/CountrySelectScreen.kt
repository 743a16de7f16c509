/*
 * The country picker sheet: a close button, the search field and the list of countries (flag,
 * name, dial code; CountryListItem draws each row and a thin divider between rows). A tapped row
 * reports its country.
 */
package countryselect

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import app.brarivel.R
import app.brarivel.feature.auth.presentation.country.Country
import app.theme.LocalMoColors

/**
 * Shows a close button, a search row and the country list. The search field writes straight into
 * state.searchTextState and takes no change callback, so this screen never filters anything
 * itself: CountrySelectionFlow reads that text, and the list redraws from whatever state.countries
 * holds next.
 */
@Composable
fun SelectCountryScreen(state: SelectCountryState, onClose: () -> Unit, onSelect: (Country) -> Unit) {
    val colors = LocalMoColors.current
    // The theme stores colours as packed longs. This one is turned back into a Color once and used
    // for both the typed text and the cursor, so the two always match.
    val textColor = Color(colors.textColors.primary.toULong())
    Column(Modifier.fillMaxSize()) {
        IconButton(onClick = onClose) {
            // The close icon uses the theme's primary icon colour at 70% alpha and has no content
            // description.
            Icon(painterResource(R.drawable.ic_close_24dp), null, tint = Color(colors.icons.primary.toULong()).copy(alpha = 0.7f))
        }
        Row(Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 8.dp), verticalAlignment = Alignment.CenterVertically) {
            Image(painterResource(R.drawable.ic_search), null, Modifier.size(24.dp))
            // weight(1f) gives the field all of the row's width left after the 24dp search icon,
            // and the 8dp start padding keeps the text off the icon.
            BasicTextField(
                state = state.searchTextState,
                modifier = Modifier.weight(1f).padding(start = 8.dp),
                textStyle = TextStyle(color = textColor),
                cursorBrush = SolidColor(textColor),
            )
        }
        // The column measures its children in order, so fillMaxSize here takes the height left
        // below the close button and the search row.
        LazyColumn(Modifier.fillMaxSize()) {
            // There is one item per country, and each index is drawn by the function
            // CountryListItem returns, which is handed the country list and onSelect. An empty
            // list gives zero items and an empty area below the search field.
            items(state.countries.size, itemContent = CountryListItem(state.countries, state.countries, onSelect) as @Composable LazyItemScope.(Int) -> Unit)
        }
    }
}

@Composable
fun CountryRow(country: Country, onClick: () -> Unit) {
    val textColor = Color(LocalMoColors.current.textColors.primary.toULong())
    // clickable comes before padding, so the whole padded row reacts to a tap, not just its text.
    Row(
        Modifier.fillMaxWidth().clickable(onClick = onClick).padding(horizontal = 16.dp, vertical = 12.dp),
        horizontalArrangement = Arrangement.spacedBy(12.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Text(country.emoji, color = textColor)
        // The name takes all the width the other two texts leave, which pushes the dial code to
        // the row's end edge.
        Text(country.name, Modifier.weight(1f), color = textColor)
        Text(country.phoneCode, color = textColor)
    }
}
