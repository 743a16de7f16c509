/*
 * Maps a stream of content snapshots to their daily meditation lists. Collecting this flow
 * collects the upstream with a nested collector, which forwards each snapshot's list downstream.
 * Nothing is read until something collects, and each collection starts the upstream again.
 */
package app.data.source

import app.brarivel.data.model.MeditationWithSet
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class MeditationListFlow(
    private val upstream: Flow<ContentSnapshot>,
) : Flow<List<MeditationWithSet>> {
    override suspend fun collect(collector: FlowCollector<List<MeditationWithSet>>) {
        upstream.collect(MeditationListCollector(downstream = collector))
    }

    class MeditationListCollector(
        private val downstream: FlowCollector<List<MeditationWithSet>>,
    ) : FlowCollector<ContentSnapshot> {
        override suspend fun emit(value: ContentSnapshot) {
            val list: List<MeditationWithSet> = value.dailyMeditationList
            downstream.emit(list)
        }
    }
}
