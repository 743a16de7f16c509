/*
 * Logs a failed cache read at error level, with the throwable, the collection name and the type
 * token.
 */
package app.brarivel.data.datasource

import com.google.gson.reflect.TypeToken
import timber.log.Timber

private fun logCollectionCacheError(collection: String, typeToken: TypeToken<*>, e: Throwable) {
    Timber.e(e, "Failed to read file { $collection, $typeToken }")
}
