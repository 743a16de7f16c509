/*
 * Passes the see-all state's layout, cards and origin, together with a click callback, to Section.
 */
package seeall

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import app.content2.Section

@Composable
internal fun LazyItemScope.SeeAllItemContent(
    state: SeeAllScreenState,
    onCardClick: OnCardClickReference,
) {
    val layout = state.layout
    // The callback is remembered per onCardClick, so recomposition reuses it until the reference
    // changes.
    val onSectionCardClick = remember(onCardClick) { SeeAllCallback(onCardClick) }
    Section(
        layout,
        state.items,
        state.from,
        onSectionCardClick,
    )
}
