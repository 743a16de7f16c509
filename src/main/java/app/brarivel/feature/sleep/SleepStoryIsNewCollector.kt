/*
 * Forwards the isNew flag of each XMLSleepStory to the wrapped Boolean collector, so each story
 * reduces to one Boolean.
 */
package app.brarivel.feature.sleep

import app.brarivel.data.model.XMLSleepStory
import kotlinx.coroutines.flow.FlowCollector

internal class SleepStoryIsNewCollector(private val collector: FlowCollector<Boolean>) : FlowCollector<XMLSleepStory> {

    override suspend fun emit(value: XMLSleepStory) {

        collector.emit(value.isNew)
    }
}
