/*
 * Adapts a downstream collector of parsed values so it can receive JSON strings. Each string is
 * decoded with the source's Gson into the type the token describes, and the result is forwarded in
 * the same order. A malformed string makes fromJson throw out of emit.
 */
package app.brarivel.data.datasource

import com.google.gson.reflect.TypeToken
import kotlinx.coroutines.flow.FlowCollector

internal class CollectionCacheCollector<T>

(private val collector: FlowCollector<T>, private val source: StrapiDataSource, private val typeToken: TypeToken<T>) : FlowCollector<String> {
    override suspend fun emit(value: String) {
        // Parses the cached JSON into the collection's model type
        val t: T = source.gson.fromJson(value, typeToken.type)
        return collector.emit(t)
    }
}
