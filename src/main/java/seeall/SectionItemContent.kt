/*
 * Renders a section's cards through Rewind from the state's layout, items and source.
 */
package seeall

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import app.content.Rewind

@Composable
internal fun SectionItemContent(
    state: SeeAllScreenState,
    onCardClick: CardClickFunction,
) {
    // Remembered per onCardClick so recompositions reuse one kind-0 wrapper.
    val onItemClick = remember(onCardClick) { SeeAllBiFunction(onCardClick, 0) }
    Rewind(
        state.layout,
        state.items,
        state.from,
        onItemClick,
    )
}
