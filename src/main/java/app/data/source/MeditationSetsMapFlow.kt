/*
 * Maps a stream of content snapshots to their meditation set maps. Collecting this flow collects
 * the source through a private collector, which emits one map per snapshot.
 */
package app.data.source

import app.content.strapi.ContentSnapshot
import app.brarivel.data.model.MeditationSet
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class MeditationSetsMapFlow(
    private val source: Flow<ContentSnapshot>
) : Flow<Map<Long, MeditationSet>> {
    override suspend fun collect(collector: FlowCollector<Map<Long, MeditationSet>>) {
        source.collect(MeditationSetsMapCollector(collector))
    }

    /**
     * Adapts each ContentSnapshot by reading its meditationSetList value.
     */
    private class MeditationSetsMapCollector(
        private val downstream: FlowCollector<Map<Long, MeditationSet>>
    ) : FlowCollector<ContentSnapshot> {
        override suspend fun emit(value: ContentSnapshot) {
            downstream.emit(value.meditationSetList.value)
        }
    }
}
