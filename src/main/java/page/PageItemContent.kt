/*
 * Holds one cards section together with its card and section click handlers, and draws it as a
 * lazy list item through Section.
 */
package page

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import app.content.ContentBlock.CardsContentBlock
import app.content.Section

/**
 * The invoke extension needs a LazyItemScope receiver, so it can only be called inside a lazy list
 * item.
 */
class PageItemContent(val sectionItem: CardsContentBlock, val cardClickHandler: CardClickFunction, val sectionsHandler: StateUpdateFunction) {
    @Composable
    operator fun LazyItemScope.invoke() = Section(sectionItem, cardClickHandler, onShowAll = sectionsHandler)
}
