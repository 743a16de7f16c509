/*
 * Retry predicate for content flows: logs the failure, emits a Failed state for the language,
 * waits, then always retries.
 */
package app.content.strapi

import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector
import timber.log.Timber

class ContentForRetry(private val language: String, private val dataSource: StrapiDataSource) {

    suspend operator fun invoke(collector: FlowCollector<ContentState>, cause: Throwable, attempt: Long): Boolean {
        Timber.d(cause, "Failed to build content for $language (attempt $attempt)")
        collector.emit(ContentState.Failed(language, cause))
        // Attempt 0 waits 2000 ms and attempt 3 waits 8000 ms; attempt 14 onward stays at 30000
        // ms.
        val backoffMs = minOf(2_000L * (attempt + 1), 30_000L)
        delay(backoffMs)
        return true
    }

}
