/*
 * Renders the favorites section inside a lazy list item by handing the screen state's layout,
 * cards and analytics source to the shared Layout composable, which reports clicks back through
 * the handler.
 */
package app.brarivel.favorites

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import app.content.Layout

internal class FavoritesSectionItem(
    private val state: FavoritesScreenState,
    private val onItemClick: FavoritesCardClickHandler,
) {

    @Composable
    fun LazyItemScope.Content() {
        val layout = state.layout
        Layout(
            layout = layout,
            items = state.items,
            from = state.from,
            // Only the clicked card is forwarded to the handler
            onCardClick = { card, _ -> onItemClick(card) },
        )
    }
}
