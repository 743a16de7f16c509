/*
 * Acts as the reducer passed to updateState, replacing every field of the screen state with values
 * from one loaded section.
 */
package seeall

import app.brarivel.data.model.SectionLayout
import app.brarivel.data.model.TabSection
import app.content.ContentCard
import kotlinx.collections.immutable.toImmutableList

internal class SectionStateMapper(
    private val section: TabSection,
    private val layout: SectionLayout,
    private val viewModel: SeeAllScreenViewModel,
    private val items: List<ContentCard>,
) : Function1<SeeAllScreenState, SeeAllScreenState> {
    /**
     * A null or empty section title falls back to the navigation title, so null becomes "" and
     * then viewModel.title; the cards list becomes an ImmutableList.
     */
    override fun invoke(s: SeeAllScreenState): SeeAllScreenState = s.copy(
        title = section.title.orEmpty().ifEmpty { viewModel.title },
        layout = layout,
        from = viewModel.from,
        items = items.toImmutableList(),
    )
}
