/*
 * Adapts a collector of tab-section lists so that it can collect TabsContent. Each emit suspends
 * until the downstream collector has handled the list, so a slow downstream also slows the
 * upstream flow.
 */
package flow

import app.brarivel.data.model.TabSection
import app.brarivel.data.model.TabsContent
import kotlinx.coroutines.flow.FlowCollector

// Forwards only the music tab sections of each emitted content to the downstream collector.
class MusicTabsCollector<T> constructor(collector: FlowCollector<List<TabSection>>) :
    FlowCollector<TabsContent> {
    override suspend fun emit(value: TabsContent) {
        val musicTab = value.musicTab
        downstream.emit(musicTab)
    }

    /**
     * Assigned once in init from the constructor argument and never reassigned.
     */
    private var downstream: FlowCollector<List<TabSection>>

    init {
        this.downstream = collector
    }
}
