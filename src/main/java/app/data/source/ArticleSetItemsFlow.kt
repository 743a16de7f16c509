/*
 * Adapts a stream of content snapshots into a stream of article set item lists, forwarding one
 * list for each snapshot as it arrives.
 */
package app.data.source

import app.brarivel.data.model.ArticleSetItem
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class ArticleSetItemsFlow(private val source: StrapiDataFlow) : Flow<List<ArticleSetItem>> {
    
    override suspend fun collect(collector: FlowCollector<List<ArticleSetItem>>) {
        source.collect(ArticleSetItemsCollector(collector))
    }
    
    private class ArticleSetItemsCollector(
        private val collector: FlowCollector<List<ArticleSetItem>>
    ) : FlowCollector<ContentSnapshot> {
        override suspend fun emit(value: ContentSnapshot) {
            // Reading the lazy value builds the list on first use and reuses it for later reads of
            // the same snapshot.
            collector.emit(value.articleSetItems.value)
        }
    }
}
