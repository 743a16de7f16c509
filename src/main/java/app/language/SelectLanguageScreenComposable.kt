/*
 * Renders the language list as a full-size LazyColumn and sends each row's click to
 * LanguageSelectedHandler. The class itself is the composable content lambda and receives the
 * surrounding scaffold paddings.
 */
package app.language

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.theme.Dimens

internal class SelectLanguageScreenComposable(
    private val listState : LazyListState,
    private val viewModelState: SelectLanguageState,
    private val languageSelectedHandler : LanguageSelectedHandler,
) : @Composable (PaddingValues) -> Unit {
    @Composable
    override fun invoke(paddings: PaddingValues) {
        // Scaffold paddings are added to the fixed theme paddings, so rows clear system bars and
        // still keep their own margin.
        LazyColumn(
            modifier = Modifier.fillMaxSize(),
            state = listState,
            contentPadding = PaddingValues(
                top = paddings.calculateTopPadding() + Dimens.spacingLarge.dp,
                bottom = paddings.calculateBottomPadding() + Dimens.spacingMedium.dp,
            ),
            verticalArrangement = Arrangement.spacedBy(Dimens.spacingLarge.dp),
            reverseLayout = false,
        ) {
            // Rows have no keys, so they are tracked by position. The list is read from the state
            // given at construction, so newer state needs a new instance.
            items(viewModelState.items) { item ->
                LanguageScreenKt.LanguageItemRow(item, Modifier.padding(horizontal = Dimens.spacingMedium.dp), { languageSelectedHandler(item) }, currentComposer, 48)
            }
        }
    }
}
