/*
 * Reads the recommended id list stored as JSON in shared preferences and parses it with Gson.
 * Returns an empty list when nothing is stored.
 */
package app.data.source

import com.google.gson.reflect.TypeToken

class RecommendedIdsAction(private val storage: StorageDataSource) {
    private class StringListType : TypeToken<List<String>>()

    operator fun invoke(): List<String> {
        return storage.prefs.getString("recommended_ids", null)?.let {
            storage.gson.fromJson<List<String>>(it, StringListType().type)!!
        } ?: emptyList()
    }
}
