/*
 * Maps each emitted list of tab sections to one Boolean, true if any bedtime story or meditation
 * in any section is new; an empty list yields false.
 */
package app.brarivel.feature.sleep

import app.brarivel.data.model.XMLTabSection
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.asFlow
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.merge

internal class HasNewContentCollector(private val collector: FlowCollector<Boolean>) : FlowCollector<List<XMLTabSection>> {

    override suspend fun emit(value: List<XMLTabSection>) {

        var hasNew = false

        for (tabSection in value) {

            val anyContentIsNewFlow = listOf(
                SleepStoryIsNewFlow(tabSection.bedtimeStories.asFlow()),
                SetIsNewFlow(tabSection.meditations.asFlow())
            ).merge()

            // merge collects both item flows concurrently, and firstOrNull stops at the first
            // true; a section with no new items gives null, so the scan moves on.
            if (anyContentIsNewFlow.firstOrNull { it } == true) {
                hasNew = true
                break
            }
        }

        collector.emit(hasNew)
    }
}
