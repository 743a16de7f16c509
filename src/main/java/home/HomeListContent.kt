/*
 * A function object that, when invoked on a lazy list scope, adds one item that renders
 * HomeContentItem from the held state and callbacks.
 */
package home

import androidx.compose.foundation.lazy.LazyListScope

class HomeListContent(
    private val uiState: HomeState,
    private val onOpen: RecoveryOnClick,
    private val onSelect: RecoveryOnItemClick,
    private val onBack: RecoveryOnBackClick
) : (LazyListScope) -> Unit {

    /**
     * Each call adds exactly one item, so invoking it twice on the same scope adds two.
     */
    override fun invoke(scope: LazyListScope) =
        scope.item {
            HomeContentItem(
                state = uiState,
                onEditClick = onOpen,
                onFavoriteClick = onSelect,
                onSelect = onBack
            )
        }
}
