/*
 * Inverts each upstream Boolean one to one, so an upstream true is emitted as false and false as
 * true, with no values dropped or merged.
 */
package app.brarivel.feature.auth.presentation

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class IsNotLoading(private val upstream: Flow<Boolean>) : Flow<Boolean> {

    override suspend fun collect(collector: FlowCollector<Boolean>) = upstream.collect(Collector(collector))

    private class Collector(private val collector: FlowCollector<Boolean>) : FlowCollector<Boolean> {

        override suspend fun emit(value: Boolean) = collector.emit(!value)
    }
}
