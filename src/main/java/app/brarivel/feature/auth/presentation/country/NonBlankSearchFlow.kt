/*
 * Derives a Boolean flow from a String flow by collecting the upstream through a
 * NonBlankSearchCollector wrapped around the downstream collector.
 */
package app.brarivel.feature.auth.presentation.country

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class NonBlankSearchFlow(private val upstream: Flow<String>) : Flow<Boolean> {

    override suspend fun collect(collector: FlowCollector<Boolean>) {
        upstream.collect(NonBlankSearchCollector(collector))
    }
}
