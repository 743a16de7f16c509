/*
 * Renders SelectLanguageState as a scrolling list of translated language names. Tapping a row
 * passes that row's LanguageItem to the selection callback.
 */
package language

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.items
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import ui.theme.Dimens
import ui.theme.screenContentPadding
import auth.login.coroutines.LanguageSelectCallback

internal class SelectLanguageContent(
    private val scrollState: LazyListState,
    private val state: SelectLanguageState,
    private val onSelect: LanguageSelectCallback,
) {
    @Composable
    operator fun invoke(paddings: PaddingValues) {
        LazyColumn(
            modifier = Modifier.fillMaxSize(),
            state = scrollState,
            contentPadding = screenContentPadding(top = paddings.calculateTopPadding() + Dimens.topPadding),
            verticalArrangement = Arrangement.spacedBy(Dimens.itemSpacing),
        ) {
            // Rows show only translatedName. Neither isSelected nor isSwitching changes how a row
            // looks here, and every row stays clickable.
            items(state.items) { language ->
                Text(
                    text = language.translatedName,
                    modifier = Modifier.clickable { onSelect(language) },
                )
            }
        }
    }
}
