/*
 * Builds the see-all list content by adding the whole section as one lazy item rather than one
 * item per card.
 */
package seeall

import androidx.compose.foundation.lazy.LazyListScope

internal class SeeAllLazyColumnBuilder(
    private val state: SeeAllScreenState,
    private val onCardClick: OnCardClickReference,
) : (LazyListScope) -> Unit {

    override fun invoke(lazyColumnScope: LazyListScope) {
        lazyColumnScope.item {
            SeeAllItemContent(
                state,
                onCardClick
            )
        }
    }
}
