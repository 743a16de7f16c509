/*
 * Maps each nullable upstream string to the MeditationGoalAnswer constant with the same name and
 * emits the result to the collector.
 */
package app.content.strapi

import app.brarivel.data.model.MeditationGoalAnswer
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class ObserveGoalFlow(
    private val upstream: kotlinx.coroutines.flow.Flow<String?>,
    private val dataSource: StorageDataSource,
) : Flow<MeditationGoalAnswer?> {

        override suspend fun collect(collector: FlowCollector<MeditationGoalAnswer?>) {
            // A null value, or a name that matches no constant, emits null instead of throwing.
            upstream.collect { value -> collector.emit(value?.let { runCatching { MeditationGoalAnswer.valueOf(it) }.getOrNull() }) }
        }
    }
