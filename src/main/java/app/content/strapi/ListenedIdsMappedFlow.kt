/*
 * Emits one list per upstream value, built by passing that value, null or not, to
 * dataSource.parseIdList, then forwarding the result to the collector.
 */
package app.content.strapi

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class ListenedIdsMappedFlow(
    private val upstream: kotlinx.coroutines.flow.Flow<String?>,
    private val dataSource: StorageDataSource,
) : Flow<List<String>> {

        override suspend fun collect(collector: FlowCollector<List<String>>) {
            upstream.collect { value -> collector.emit(dataSource.parseIdList(value)) }
        }
    }
