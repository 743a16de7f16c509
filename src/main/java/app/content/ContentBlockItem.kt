/*
 * One block of a content list (home): a card block draws as a Section with its see-all action;
 * other kinds (the user count) draw nothing here.
 */
package app.content

import android.os.Parcelable
import androidx.compose.runtime.Composable
import app.brarivel.data.model.From

@Composable
fun ContentBlockItem(
    block: ContentBlock,
    onCardClick: (Parcelable, From) -> Unit,
    onSeeAllClick: (ContentBlock.CardsContentBlock) -> Unit,
) {
    if (block is ContentBlock.CardsContentBlock) {
        Section(block = block, onCardClick = onCardClick, onShowAll = onSeeAllClick)
    }
}
