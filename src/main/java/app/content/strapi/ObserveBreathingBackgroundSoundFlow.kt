/*
 * Relays upstream strings to the collector and emits "off" in place of null, so each upstream
 * emission reaches downstream as a non-null String.
 */
package app.content.strapi

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class ObserveBreathingBackgroundSoundFlow(
    private val upstream: kotlinx.coroutines.flow.Flow<String?>,
) : Flow<String> {

        override suspend fun collect(collector: FlowCollector<String>) {
            upstream.collect { value -> collector.emit(value ?: "off") }
        }
    }
