/*
 * Wraps a string flow so that collecting it runs every upstream value through
 * CollectionCachePathCollector, which yields this collection's cache path for that value.
 */
package app.brarivel.data.datasource

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class CollectionCachePathFlow

(private val flow: Flow<String>, private val source: StrapiDataSource, private val collection: String) : Flow<String> {
    override suspend fun collect(collector: FlowCollector<String>) {
        flow.collect(CollectionCachePathCollector(collector, source, collection))
    }
}
