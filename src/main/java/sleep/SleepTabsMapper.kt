/*
 * Adapts a flow of content values into a flow of sleep tab section lists by casting each value to
 * TabsContent.
 */
package sleep

import app.brarivel.data.model.TabSection
import app.brarivel.data.model.TabsContent
import kotlinx.coroutines.flow.FlowCollector

class SleepTabsMapper<T>(val downstream: FlowCollector<List<TabSection>>) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        downstream.emit((value as TabsContent).sleepTab)
    }
}
