/*
 * Relays upstream volume values to the collector and substitutes 0.15f whenever upstream emits
 * null, so collectors always get a Float.
 */
package app.content.strapi

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class ObserveBackgroundVolumeFlow(
    private val upstream: kotlinx.coroutines.flow.Flow<Float?>,
) : Flow<Float> {

        override suspend fun collect(collector: FlowCollector<Float>) {
            upstream.collect { value -> collector.emit(value ?: 0.15f) }
        }
    }
