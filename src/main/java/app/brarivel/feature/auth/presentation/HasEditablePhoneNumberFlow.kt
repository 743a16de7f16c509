/*
 * Turns a State flow into a Boolean flow by collecting the upstream through a
 * HasEditablePhoneNumberCollector wrapped around the given collector.
 */
package app.brarivel.feature.auth.presentation

import app.brarivel.feature.auth.presentation.state.State
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class HasEditablePhoneNumberFlow(private val upstream: Flow<State>) : Flow<Boolean> {

    override suspend fun collect(collector: FlowCollector<Boolean>) {
        upstream.collect(HasEditablePhoneNumberCollector(collector))
    }
}
