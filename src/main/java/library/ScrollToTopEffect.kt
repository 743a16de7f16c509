/*
 * Collects a scroll-to-top signal for as long as the composable stays in composition, and scrolls
 * the list to its first item on each emission.
 */
package library

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.CoroutineScope

@Composable
internal fun ScrollToTopEffect(
    scrollToTopSignal: Flow<Unit>,
    listState: LazyListState,
    coroutineScope: CoroutineScope
) {
    // The constant key starts collection once and keeps it through recomposition, so later changes
    // to the flow or list state are not picked up.
    LaunchedEffect(Unit) {
        scrollToTopSignal.collect(LibraryScreenEffectCollector(coroutineScope, listState))
    }
}
