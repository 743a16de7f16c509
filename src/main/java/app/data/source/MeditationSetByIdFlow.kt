/*
 * Turns each content snapshot from the source into the meditation set stored under one id, and
 * emits the lookup result even when it is null. Each collect call collects the source anew, and
 * every snapshot yields one emission, with repeats passed through.
 */
package app.data.source

import app.content.strapi.ContentSnapshot
import app.brarivel.data.model.MeditationSet
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class MeditationSetByIdFlow(
    private val source: Flow<ContentSnapshot>,
    private val meditationId: Long
) : Flow<MeditationSet?> {

    override suspend fun collect(collector: FlowCollector<MeditationSet?>) {
        source.collect(MeditationSetByIdCollector(collector, meditationId))
    }

    private class MeditationSetByIdCollector(
        private val downstream: FlowCollector<MeditationSet?>,
        private val meditationId: Long
    ) : FlowCollector<ContentSnapshot> {
        override suspend fun emit(value: ContentSnapshot) {
            val bundle = value
            val meditationSet = bundle.meditationSetList.value[meditationId]
            downstream.emit(meditationSet)
        }
    }
}
