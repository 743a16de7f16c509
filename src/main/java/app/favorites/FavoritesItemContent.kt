/*
 * Adds a single lazy-list item that renders FavoritesItemContent from the given state and click
 * callback.
 */
package app.favorites

import android.os.Parcelable
import androidx.compose.foundation.lazy.LazyListScope

class FavoritesListBuilder(
    val state: FavoritesScreenState,
    val onClick: (Parcelable) -> Unit
) : (LazyListScope) -> Unit {
    override operator fun invoke(lazyListScope: LazyListScope) {
        lazyListScope.item {
            FavoritesItemContent(state, onClick)
        }
    }
}
