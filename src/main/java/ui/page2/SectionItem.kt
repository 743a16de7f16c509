/*
 * Renders one section as a lazy list item by passing the section and both click adapters to
 * SectionComponent. The scope, composer and position arguments are not used.
 */
package ui.page2

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import app.content2.ContentBlock

class SectionItem(
    private val section: ContentBlock.CardsContentBlock,
    private val onCardClick: CardClickAdapter,
    private val onItemClick: SectionItemClickAdapter
) : Function3<LazyItemScope, Composer, Int, Unit> {

    @Composable
    override fun invoke(scope: LazyItemScope, composer: Composer, position: Int) {
        SectionComponent(
            section = section,
            onCardClick = onCardClick,
            onItemClick = onItemClick,
        )
    }
}
