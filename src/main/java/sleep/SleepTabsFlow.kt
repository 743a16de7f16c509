/*
 * Adapts a flow of tab content into a flow of its sleep tab sections by wrapping each downstream
 * collector, so every upstream value is mapped as it arrives.
 */
package sleep

import app.brarivel.data.model.TabSection
import app.brarivel.data.model.TabsContent
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class SleepTabsFlow(
    val upstream: Flow<TabsContent>,
) : Flow<List<TabSection>> {

    override suspend fun collect(collector: FlowCollector<List<TabSection>>) {
        upstream.collect(SleepTabsCollector(collector))
    }

    class SleepTabsCollector(
        val downstream: FlowCollector<List<TabSection>>,
    ) : FlowCollector<TabsContent> {

        override suspend fun emit(value: TabsContent) {
            // Emits one section list per upstream value, in the same order.
            downstream.emit(value.sleepTab)
        }
    }
}
