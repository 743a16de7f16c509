/*
 * Collects content snapshots and forwards each snapshot's tabs value, possibly null, to the
 * wrapped downstream collector.
 */
package app.data.source

import app.brarivel.data.model.TabsContent
import kotlinx.coroutines.flow.FlowCollector

class TabsFlow(
    private val downstream: FlowCollector<TabsContent?>
) : FlowCollector<ContentSnapshot> {
    override suspend fun emit(value: ContentSnapshot) {
        downstream.emit(value.tabs)
    }
}
