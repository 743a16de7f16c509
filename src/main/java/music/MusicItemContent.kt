/*
 * Renders one music cards section inside a lazy list item by handing the block and both card
 * handlers to CardsSection.
 */
package music

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import content.CardsSection
import app.content2.ContentBlock

@Composable
internal fun LazyItemScope.MusicItemContent(
    item: ContentBlock.CardsContentBlock,
    onCardClick: CardClickReference,
    onCardPlay: CardPlayReference,
) {
    CardsSection(item, onCardClick, onCardPlay)
}
