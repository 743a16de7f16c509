/*
 * The music tab's list content: the title item, then one item per card section, keyed
 * "section_" plus the section id, or plus from's name when the id is null.
 */
package metrics

import android.os.Parcelable
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.ui.res.stringResource
import app.brarivel.R
import app.brarivel.data.model.From
import app.content.ContentBlock
import app.content.Section
import app.content.TitleText
import music.MusicScreenState

class MusicListContent(
    private val state: MusicScreenState,
    private val onCardClick: (Parcelable, From) -> Unit,
    private val onSeeAllClick: (ContentBlock.CardsContentBlock) -> Unit,
) : (LazyListScope) -> Unit {
    override fun invoke(scope: LazyListScope) {
        scope.item(key = "title", contentType = "title") {
            TitleText(stringResource(R.string.cards_sounds_type))
        }
        state.items.forEach { block ->
            scope.item(key = "section_${block.sectionId ?: block.from.name}", contentType = "section") {
                Section(block = block, onCardClick = onCardClick, onShowAll = onSeeAllClick)
            }
        }
    }
}
