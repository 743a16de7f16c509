/*
 * Turns each string from upstream into a list of ids by decoding it through storage, emitting one
 * list per upstream value, in the same order.
 */
package app.data.source

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class ListenedIdsFlow(
    private val upstream: Flow<String>,
    private val storage: StorageDataSource,
) : Flow<List<String>> {
    override suspend fun collect(collector: FlowCollector<List<String>>) =
        upstream.collect(ListenedIdsCollector(collector, storage))

    class ListenedIdsCollector(
        private val downstream: FlowCollector<List<String>>,
        private val storage: StorageDataSource,
    ) : FlowCollector<String> {
        override suspend fun emit(value: String) {
            // Decoding runs in the collecting coroutine, so if it throws, the whole collect call
            // ends with that exception.
            val ids = storage.decodeStringList(value)
            downstream.emit(ids)
        }
    }
}
