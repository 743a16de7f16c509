/*
 * Adapts a SleepScreenState into LazyColumn content by implementing the list-scope lambda type. It
 * adds one keyed item per cards block, which renders that block and forwards card and see-all
 * clicks.
 */
package app.compose

import android.os.Parcelable
import androidx.compose.foundation.lazy.LazyListScope
import app.brarivel.data.model.From
import app.content.ContentBlock
import app.sleep.screen.SleepScreenState

internal class SectionsContent(
    val state: SleepScreenState,
    val onCardClick: (item: Parcelable, from: From) -> Unit,
    val onSeeAllClick: (cardsBlock: ContentBlock.CardsContentBlock) -> Unit
) : (LazyListScope) -> Unit {
    override fun invoke(space: LazyListScope) {
        state.items.forEach { cardsBlock ->
            val id = cardsBlock.sectionId ?: cardsBlock.from.name
            // The key falls back to from.name when sectionId is null; for example, sectionId "42"
            // gives "section_42". Keys must stay distinct across blocks.
            space.item(key = "section_$id") { SleepScreenItemContent(cardsBlock, onCardClick, onSeeAllClick) }
        }
    }
}
