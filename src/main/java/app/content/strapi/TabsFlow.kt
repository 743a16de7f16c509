/*
 * Maps a stream of content snapshots to their tabs: collecting subscribes to the source through a
 * wrapping collector, which forwards each snapshot's tabs downstream, one emission per snapshot.
 */
package app.content.strapi

import app.brarivel.data.model.TabsContent
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class TabsFlow(private val source: Flow<ContentSnapshot>) : Flow<TabsContent> {
    override suspend fun collect(collector: FlowCollector<TabsContent>) {
        source.collect(TabsCollector(collector))
    }

    class TabsCollector(private val collector: FlowCollector<TabsContent>) : FlowCollector<ContentSnapshot> {
        override suspend fun emit(value: ContentSnapshot) {
            collector.emit(value.tabs)
        }
    }
}
