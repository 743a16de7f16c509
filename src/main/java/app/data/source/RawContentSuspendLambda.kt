/*
 * Fetches cards, pages and daily practices for one content id in parallel and emits them together
 * to the collector as one RawContent.
 */
package app.data.source

import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.FlowCollector

class RawContentSuspendLambda(
    private val repository: StrapiDataSource,
    private val contentId: String,
) {
    suspend fun invoke(collector: FlowCollector<RawContent>) {
        // Inside coroutineScope, a failure in any fetch cancels the other two and is rethrown
        // here, so nothing is emitted.
        val raw = coroutineScope {
            val cardsDeferred = async { repository.contentLoader.fetchCards(contentId) }
            val pagesDeferred = async { repository.contentLoader.fetchPages(contentId) }
            val practicesDeferred = async { repository.contentLoader.fetchDailyPractices(contentId) }
            RawContent(cardsDeferred.await(), pagesDeferred.await(), practicesDeferred.await())
        }
        collector.emit(raw)
    }
}
