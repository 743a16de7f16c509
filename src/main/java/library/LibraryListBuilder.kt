/*
 * Fills a lazy list with one item per cards block in the screen state and skips every other block
 * type; as a (LazyListScope) -> Unit it can be handed straight to a lazy list builder.
 */
package library

import android.os.Parcelable
import androidx.compose.foundation.lazy.LazyListScope
import app.brarivel.data.model.From
import app.content2.ContentBlock

class LibraryListBuilder(
    private val state: LibraryScreenState,
    private val cardClickHandler: (Parcelable, From) -> Unit,
    private val seeAllHandler: (ContentBlock.CardsContentBlock) -> Unit
) : Function1<LazyListScope, Unit> {

    override fun invoke(scope: LazyListScope) {
        state.items.forEach { block ->
            if (block is ContentBlock.CardsContentBlock) {
                // The key falls back to the layout name when sectionId is null, so lazy list keys
                // stay unique only if no two unnamed blocks share a layout.
                val stableKey = block.sectionId ?: block.layout.name
                // For example, sectionId "new" gives "section_new".
                val sKey = "section_$stableKey"
                
                scope.item(key = sKey) {
                    LibraryCardsItem(
                        item = block,
                        onCardClick = cardClickHandler,
                        onSeeAllClick = seeAllHandler
                    )
                }
            }
        }
    }
}
