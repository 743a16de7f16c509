/*
 * Loads cards, pages and daily practices for one key in parallel, combines them into one
 * RawContent and emits it to the given collector, such as PrepareContentContinuation2's flow
 * builder.
 */
package app.content.strapi

import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.FlowCollector

class RawContentContinuation(
    private val collector: FlowCollector<RawContent>,
    private val repository: StrapiDataSource,
    private val contentKey: String
) {
    suspend operator fun invoke() {
        // The scope returns only after all three loads finish, and fails if any of them fails.
        val rawContent = coroutineScope {
            // Cards, pages and daily practices are loaded concurrently
            val cards = async { repository.contentLoader.getCards(contentKey) }
            val pages = async { repository.contentLoader.getPages(contentKey) }
            val dailyPractices = async { repository.contentLoader.getDailyPractices(contentKey) }
            RawContent(
                cards.await(),
                pages.await(),
                dailyPractices.await()
            )
        }
        // Emitting outside the scope keeps it in the collecting coroutine, which flow builders
        // require.
        collector.emit(rawContent)
    }
}
