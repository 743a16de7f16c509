/*
 * Maps a stream of content snapshots to their article set items, emitting one list per snapshot.
 */
package app.content.strapi

import app.brarivel.data.model.ArticleSetItem
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class ArticleSetFlow(
    private val contentItemsFlow: Flow<ContentSnapshot>
) : Flow<List<ArticleSetItem>> {

    override suspend fun collect(collector: FlowCollector<List<ArticleSetItem>>) {
        contentItemsFlow.collect(ArticleSetCollector(collector))
    }

    private class ArticleSetCollector(
        private val collector: FlowCollector<List<ArticleSetItem>>
    ) : FlowCollector<ContentSnapshot> {

        override suspend fun emit(value: ContentSnapshot) {
            val content = value
            // Comes from the snapshot's lazy property, so emitting the same snapshot again reuses
            // the list already built.
            collector.emit(content.articleSetItems)
        }
    }
}
