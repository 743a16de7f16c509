/*
 * Collecting this flow collects the article-set source through TabSectionsMapper, so each content
 * snapshot becomes a map of tab sections per page id.
 */
package app.content.strapi

import app.brarivel.data.model.TabSection
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class TabSectionsFlow(
    private val source: Flow<ContentSnapshot>,
    private val dataSource: StrapiDataSource,
) : Flow<Map<String, List<TabSection>>> {
    override suspend fun collect(body: FlowCollector<Map<String, List<TabSection>>>) {
        source.collect(TabSectionsMapper(body, dataSource))
    }
}
