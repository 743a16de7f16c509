/*
 * Turns each nullable string it receives into a MeditationGoalAnswer by exact, case-sensitive enum
 * name lookup and forwards the result, emitting null when the input is null.
 */
package app.data.source

import app.brarivel.data.model.MeditationGoalAnswer
import app.content.strapi.StorageDataSource
import kotlinx.coroutines.flow.FlowCollector

class ObserveGoalCollector(
    private val downstream: FlowCollector<MeditationGoalAnswer?>,
    storage: StorageDataSource
) : FlowCollector<String?> {
    override suspend fun emit(value: String?) {
        // Unknown stored names map to no goal
        downstream.emit(value?.let { runCatching { MeditationGoalAnswer.valueOf(it) }.getOrNull() })
    }
}
