/*
 * Renders a section's cards through Rewind (the content Layout) from the state's layout, items and
 * source.
 */
package seeall

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import android.os.Parcelable
import app.brarivel.data.model.From
import app.content.Layout as Rewind

@Composable
internal fun SectionItemContent(
    state: SeeAllScreenState,
    onCardClick: CardClickFunction,
) {
    // Remembered per onCardClick so recompositions reuse one wrapper: kind 0 of the R8-merged
    // SeeAllBiFunction, which hands the card on and drops the section's source.
    val onItemClick = remember(onCardClick) { { item: Parcelable, _: From -> onCardClick(item) } }
    Rewind(
        state.layout,
        state.items,
        state.from,
        onItemClick,
    )
}
