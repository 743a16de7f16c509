/*
 * Shows one cards block of the sleep screen as a list item by passing it and its select and more
 * callbacks to the shared Section composable.
 */
package app.sleep.screen

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import app.content.ContentBlock.CardsContentBlock
import app.content.ContentCard
import app.content.Section

@Composable
internal fun LazyItemScope.SleepScreenItem(
    section: CardsContentBlock,
    onSelect: (ContentCard) -> Unit,
    onMore: (ContentCard) -> Unit,
) {
    Section(
        section = section,
        onSelect = onSelect,
        onMore = onMore,
    )
}
