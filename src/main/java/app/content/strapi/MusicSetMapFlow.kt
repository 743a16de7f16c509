/*
 * The music (melody) sets of each content snapshot, by id; like app.data.source.MeditationSetsMapFlow,
 * every snapshot is forwarded, with no deduplication.
 */
package app.content.strapi

import app.brarivel.data.model.MusicSet
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class MusicSetMapFlow(private val source: Flow<ContentSnapshot>) : Flow<Map<Long, MusicSet>> {
    override suspend fun collect(collector: FlowCollector<Map<Long, MusicSet>>) {
        source.collect { collector.emit(it.melodySetList.value) }
    }
}
