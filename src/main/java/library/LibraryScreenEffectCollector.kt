package library

import androidx.compose.foundation.lazy.LazyListState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch

class LibraryScreenEffectCollector(
    private val coroutineScope: CoroutineScope,
    private val listState: LazyListState
) : FlowCollector<Unit> {

    override suspend fun emit(value: Unit) {
        // Launching makes emit return at once, so the flow keeps being collected without waiting
        // for the scroll to finish.
        coroutineScope.launch {
            listState.scrollToItem(0)
        }
    }
}
