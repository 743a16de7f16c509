/*
 * Turns a flow of JSON strings into a flow of parsed values. Each collect call collects the
 * upstream flow once and passes every string through CollectionCacheCollector with this source and
 * type token.
 */
package app.brarivel.data.datasource

import com.google.gson.reflect.TypeToken
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class CollectionCacheFlow<T>

(private val flow: Flow<String>, private val source: StrapiDataSource, private val typeToken: TypeToken<T>) : Flow<T> {
    override suspend fun collect(collector: FlowCollector<T>) {
        flow.collect(CollectionCacheCollector(collector, source, typeToken))
    }
}
