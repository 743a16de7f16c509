/*
 * Passes each content snapshot's article card list on to the wrapped list collector.
 */
package app.data.source

import kotlinx.coroutines.flow.FlowCollector

class ArticleCardsCollector<T>(
    private val upstream: FlowCollector<List<ArticleCard>>,
) : FlowCollector<ContentSnapshot> {
    override suspend fun emit(value: ContentSnapshot) {
        upstream.emit(value.articleCards)
    }
}
