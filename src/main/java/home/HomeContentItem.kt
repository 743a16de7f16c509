/*
 * Draws the home content as one lazy-list item: a full-width column at least one screen tall, on a
 * background with rounded top corners, holding the state's sections in order. Picker sections get
 * onSelect, selection sections get the edit and favorite callbacks and the Normal type, and any
 * other section draws nothing.
 */
package home

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.unit.dp

import content.ContentItem
import app.content2.Section
import content.SelectionSection
import content.SelectionType

import theme.LocalAppColors
import theme.contentSpacing
import theme.contentTopPadding

@Composable
internal fun LazyItemScope.HomeContentItem(
    state: HomeState,
    onEditClick: (ContentItem) -> Unit,
    onFavoriteClick: (ContentItem) -> Unit,
    onSelect: (List<String>) -> Unit
) {
    // Screen height in dp is used as the minimum, so the item fills at least one screen even when
    // there are few sections.
    val heightDp = LocalConfiguration.current.screenHeightDp
    val modifier = Modifier
        .fillMaxWidth()
        .defaultMinSize(minHeight = heightDp.dp)

    val background = LocalAppColors.current.background
    val shape = RoundedCornerShape(topStart = contentCornerRadius, topEnd = contentCornerRadius)
    // The background comes before the padding, so the rounded fill also covers the top padding.
    val withPadding = modifier
        .background(background, shape)
        .padding(top = contentTopPadding)

    Column(
        modifier = withPadding,
        verticalArrangement = Arrangement.spacedBy(contentSpacing),
    ) {
        for (block in state.content) {
            when (block) {
                is Section.Picker -> PickerSection(block.titleRes, block.options, block.selected, onSelect)
                is Section.Selection -> SelectionSection(
                    block,
                    onEditClick,
                    onFavoriteClick,
                    SelectionType.Normal,
                )
                else -> {}
            }
        }
    }
}
