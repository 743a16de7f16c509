/*
 * Turns each emitted Unit into a scroll-to-top animation launched in the supplied scope.
 */
package ui.profile

import androidx.compose.foundation.ScrollState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch

internal class EventsCollector(
    private val scope: CoroutineScope,
    private val scrollState: ScrollState
) : FlowCollector<Unit> {
    override suspend fun emit(value: Unit) {
        // Launching lets emit return at once instead of holding up collection until the animation
        // ends.
        scope.launch { scrollState.scrollToTop() }
    }
}
