/*
 * Shows one cards block as a section header and passes the card-click and see-all callbacks
 * through unchanged.
 */
package library

import androidx.compose.runtime.Composable
import android.os.Parcelable
import app.brarivel.data.model.From
import app.content2.ContentBlock
import app.brarivel.ui.catalog.SectionHeader

@Composable
internal fun LibraryCardsItem(
    item: ContentBlock.CardsContentBlock,
    onCardClick: (Parcelable, From) -> Unit,
    onSeeAllClick: (ContentBlock.CardsContentBlock) -> Unit
) {
    // Arguments are passed by position, so they must stay in the order SectionHeader declares its
    // parameters.
    SectionHeader(
        item,
        onCardClick,
        onSeeAllClick
    )
}
