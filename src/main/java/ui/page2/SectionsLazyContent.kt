/*
 * Adds one lazy list item per section, in state order, and renders each with SectionItem using the
 * shared click adapters.
 */
package ui.page2

import androidx.compose.foundation.lazy.LazyListScope

class SectionsLazyContent(
    val state: PageScreenState,
    val onSectionCardClick: CardClickAdapter,
    val onSectionItemClick: SectionItemClickAdapter
) : Function1<LazyListScope, Unit> {

    override fun invoke(scope: LazyListScope) {
        state.sections.forEach { section ->
            val key = section.sectionId ?: section.from.name
            // The key falls back to the from name when sectionId is null.
            scope.item(
                key = "section_$key",
                content = SectionItem(section, onSectionCardClick, onSectionItemClick)
            )
        }
    }
}
