/*
 * Animates the list back to its first item at zero scroll offset.
 */
package app.home

import androidx.compose.foundation.lazy.LazyListState

class ListStateCoroutine(private val listState: LazyListState) {
    suspend fun run() {
        listState.animateScrollToItem(0, 0)
    }
}
