package app.compose

import android.os.Parcelable
import androidx.compose.foundation.lazy.LazyListScope
import app.brarivel.data.model.From
import app.content2.ContentBlock

/**
 * Adds one lazy item per cards block to the list it is given as content, in state order.
 */
class SectionsContent(
    val state: SleepScreenState,
    val onCardClick: (item: Parcelable, from: From) -> Unit,
    val onSeeAllClick: (cardsBlock: ContentBlock.CardsContentBlock) -> Unit
) : (LazyListScope) -> Unit {
    override fun invoke(space: LazyListScope) {
        state.items.forEach { cardsBlock ->
            val id = cardsBlock.sectionId ?: cardsBlock.from.name
            val item = SleepScreenItemContent(cardsBlock, onCardClick, onSeeAllClick)
            space.item(key = "section_$id", content = item)
        }
    }
}
