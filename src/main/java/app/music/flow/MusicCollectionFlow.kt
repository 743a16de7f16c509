/*
 * Turns each TabsContent emitted upstream into its musicTab list, one for one and in order, with
 * no buffering or filtering.
 */
package app.music.flow

import app.brarivel.data.model.TabSection
import app.brarivel.data.model.TabsContent
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class MusicCollectionFlow(
    val upstream: Flow<TabsContent>
) : Flow<List<TabSection>> {

    override suspend fun collect(collector: FlowCollector<List<TabSection>>) {
        // The flow is cold, so each collect starts a fresh upstream collection.
        upstream.collect(MusicCollectionCollector(collector))
    }

    class MusicCollectionCollector(
        val downstream: FlowCollector<List<TabSection>>,
    ) : FlowCollector<TabsContent> {

        override suspend fun emit(value: TabsContent) {
            downstream.emit(value.musicTab)
        }
    }
}
