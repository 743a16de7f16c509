package viewmodel

import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.receiveAsFlow

/**
 * One-off effects a view model posts for its screen: each effect sent to [channel] reaches one
 * collector of [flow], and is kept until a collector takes it.
 */
class SideEffectChannel<T>(capacity: Int = Channel.BUFFERED) : Flow<T> {
    val channel: Channel<T> = Channel(capacity)

    val flow: Flow<T> = channel.receiveAsFlow()

    override suspend fun collect(collector: FlowCollector<T>) = flow.collect(collector)
}
