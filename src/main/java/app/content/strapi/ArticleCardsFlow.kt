/*
 * Adapts the article set items source into a flow of article card lists: collecting it collects
 * the source and forwards each ContentSnapshot's articleCards downstream, one list per snapshot,
 * in order.
 */
package app.content.strapi

import app.brarivel.data.model.ArticleSetItem
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class ArticleCardsFlow(
    private val content: Flow<ContentSnapshot>,
) : Flow<List<ArticleSetItem>> {
    override suspend fun collect(collector: FlowCollector<List<ArticleSetItem>>) {
        content.collect(ArticleCardsCollector<ContentSnapshot>(collector))
    }

    private class ArticleCardsCollector<in T>(
        private val downstream: FlowCollector<List<ArticleSetItem>>,
    ) : FlowCollector<ContentSnapshot> {
        override suspend fun emit(value: ContentSnapshot) {
            downstream.emit(value.articleCards)
        }
    }
}
