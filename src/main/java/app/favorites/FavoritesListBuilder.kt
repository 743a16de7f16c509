/*
 * Renders the favorites section through SectionLayoutContent, passing layout, cards and origin
 * straight from state.
 */
package app.favorites

import android.os.Parcelable
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import app.content2.SectionLayoutContent

@Composable
internal fun FavoritesItemContent(
    state: FavoritesScreenState,
    onClick: (Parcelable) -> Unit
) {
    SectionLayoutContent(
        layout = state.layout,
        items = state.items,
        from = state.from,
        onItemClick = remember(onClick) { PayloadClickHandler(onClick) }
    )
}
