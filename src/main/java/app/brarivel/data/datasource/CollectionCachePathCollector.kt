/*
 * Maps each incoming string to a cache file path for this collection by calling
 * getCollectionCachePath with the source's context, and emits each path downstream in the order it
 * arrives.
 */
package app.brarivel.data.datasource

import app.brarivel.feature.strapi.getCollectionCachePath
import kotlinx.coroutines.flow.FlowCollector

internal class CollectionCachePathCollector

(private val collector: FlowCollector<String>, private val source: StrapiDataSource, private val collection: String) : FlowCollector<String> {
    override suspend fun emit(value: String) {
        val t: String = getCollectionCachePath(source.context, value, collection)
        return collector.emit(t)
    }
}
