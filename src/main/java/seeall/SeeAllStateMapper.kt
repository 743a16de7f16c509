/*
 * Reducer that fills the see-all state from one loaded section, setting title, layout, cards and
 * the view model's origin while keeping all other fields.
 */
package seeall

import app.brarivel.data.model.SectionLayout
import app.brarivel.data.model.TabSection
import app.content2.ContentCard
import kotlinx.collections.immutable.toImmutableList

class SeeAllStateMapper(
    private val section: TabSection,
    private val layout: SectionLayout,
    private val viewModel: SeeAllScreenViewModel,
    private val items: ArrayList<ContentCard>,
) : (SeeAllScreenState) -> SeeAllScreenState {

    override fun invoke(state: SeeAllScreenState): SeeAllScreenState {
        // An untitled section shows the title the screen was opened with.
        val title = (section.title ?: "").ifEmpty { viewModel.title }
        return state.copy(
            title = title,
            layout = layout,
            from = viewModel.from,
            items = items.toImmutableList(),
        )
    }
}
