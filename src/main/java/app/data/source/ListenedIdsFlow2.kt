/*
 * Turns each string from upstream into an id list via parseListenedIds, lazily, only while this
 * flow is being collected.
 */
package app.data.source

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class ListenedIdsFlow2(
    private val upstream: Flow<String>,
    private val mapper: StorageDataSource
) : Flow<List<String>> {
    override suspend fun collect(collector: FlowCollector<List<String>>) {
        upstream.collect(ListenedIdsCollector(collector, mapper))
    }
}
