/*
 * Turns a list flow into single values: each list is forwarded as its first meditation whose
 * longId equals meditationId, or as null.
 */
package meditation

import app.brarivel.data.model.MeditationWithSet
import kotlinx.coroutines.flow.FlowCollector

internal class MeditationOfTheDayFilter(
    private val upstream: FlowCollector<MeditationWithSet?>,
    private val meditationId: String?,
) : FlowCollector<List<MeditationWithSet>> {

    override suspend fun emit(value: List<MeditationWithSet>) {
        upstream.emit(value.find { it.meditation.longId == meditationId })
    }
}
