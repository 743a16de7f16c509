/*
 * Adapts a collector of T to StoreState: data states pass their value on, while error, failed and
 * invalid states are thrown, which ends the collection.
 */
package app.brarivel.datastore2

import kotlinx.coroutines.flow.FlowCollector

class MappedFlowCollector<T>(val collector: FlowCollector<T>) : FlowCollector<StoreState> {

    @Suppress("UNCHECKED_CAST")
    override suspend fun emit(value: StoreState) {
        // The cast is unchecked, so a mistyped value fails only where the collector uses it.
        when (value) {
            is ErrorState -> throw value.error
            is FailedState -> throw value.error
            is DataState -> collector.emit(value.value as T)
            is InvalidState -> throw IllegalStateException(
                "This is a bug in DataStore. Please file a bug at: https://issuetracker.google.com/issues/new?component=907884&template=1466542"
            )
            else -> throw NoWhenBranchMatchedException()
        }
    }
}
