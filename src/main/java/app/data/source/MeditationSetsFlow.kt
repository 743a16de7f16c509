/*
 * Turns each content snapshot from the source into its meditation set list, with one emission per
 * snapshot and repeats passed through. Each collect call collects the source anew through a
 * private collector.
 */
package app.data.source

import app.content.strapi.ContentSnapshot
import app.brarivel.data.model.MeditationSet
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class MeditationSetsFlow(
    private val source: Flow<ContentSnapshot>
) : Flow<List<MeditationSet>> {
    override suspend fun collect(collector: FlowCollector<List<MeditationSet>>) {
        source.collect(MeditationSetsCollector(collector))
    }

    private class MeditationSetsCollector(
        private val downstream: FlowCollector<List<MeditationSet>>
    ) : FlowCollector<ContentSnapshot> {
        override suspend fun emit(value: ContentSnapshot) {
            val bundle = value
            downstream.emit(bundle.meditationSets)
        }
    }
}
