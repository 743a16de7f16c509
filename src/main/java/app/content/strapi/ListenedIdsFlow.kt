/*
 * Turns each upstream string into an ID list through dataSource.parseIdList and emits one list per
 * upstream value, including null values.
 */
package app.content.strapi

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class ListenedIdsFlow(
    private val upstream: kotlinx.coroutines.flow.Flow<String?>,
    private val dataSource: StorageDataSource,
) : Flow<List<String>> {

        override suspend fun collect(collector: FlowCollector<List<String>>) {
            upstream.collect { value -> collector.emit(dataSource.parseIdList(value)) }
        }
    }
