package home

import androidx.compose.foundation.lazy.LazyListState

import kotlinx.coroutines.CoroutineScope

// Scrolls the home list back to its first item.
internal class HomeScreenContentLambda(
    private val listState: LazyListState,
) : suspend (CoroutineScope) -> Unit {

    /**
     * Jumps without animation; offset 0 puts the first item's top edge at the list top.
     */
    override suspend fun invoke(coroutineScope: CoroutineScope) {
        listState.scrollToItem(0, 0)
    }

}
