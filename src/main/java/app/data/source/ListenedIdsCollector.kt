package app.data.source

import kotlinx.coroutines.flow.FlowCollector

// Maps each stored value to its list of ids and forwards it downstream.
class ListenedIdsCollector(
    private val downstream: FlowCollector<List<String>>,
    private val mapper: StorageDataSource
) : FlowCollector<String> {
    /**
     * If parsing throws, the exception propagates and ends the whole collection.
     */
    override suspend fun emit(value: String) {
        downstream.emit(mapper.parseListenedIds(value))
    }
}
