/*
 * Collecting this flow collects the article-set source and, through MeditationListMapper, emits
 * each snapshot's tab items as a meditation list.
 */
package app.content.strapi

import app.brarivel.data.model.MeditationWithSet
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class MeditationListFlow(private val source: Flow<ContentSnapshot>) : Flow<List<MeditationWithSet>> {
    override suspend fun collect(body: FlowCollector<List<MeditationWithSet>>) {
        source.collect(MeditationListMapper(body))
    }
}
