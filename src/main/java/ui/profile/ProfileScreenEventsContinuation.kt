/*
 * Collects a stream of Unit signals and scrolls the given state to the top on each one.
 */
package ui.profile

import androidx.compose.foundation.ScrollState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow

internal suspend fun Flow<Unit>.collectEvents(scope: CoroutineScope, scrollState: ScrollState) {
    collect(EventsCollector(scope, scrollState))
}
