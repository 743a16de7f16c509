/*
 * Handles one failed content build by logging the cause and emitting a Failed state for the
 * content key. It then suspends for a growing delay before reporting that a retry should follow.
 */
package app.data.source

import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector
import timber.log.Timber
import kotlin.math.min

class ContentRetryCoroutine(
    private val collector: FlowCollector<ContentState>,
    private val cause: Throwable,
    private val attempt: Long,
    private val contentKey: String,
    private val repository: StrapiDataSource
) {
    suspend fun run(): Boolean {
        Timber.d(cause, "Failed to build content for $contentKey (attempt ${attempt})")
        collector.emit(ContentState.Failed(contentKey, cause))
        // Linear backoff, capped at 30 seconds
        val backoff = min((attempt + 1) * 2000L, 30000L)
        delay(backoff)
        // Always returns true once the wait ends.
        return true
    }
}
