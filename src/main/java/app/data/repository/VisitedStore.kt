/*
 * Records an id in the "visited" string set in shared preferences.
 */
package app.data.repository

import app.content.strapi.StorageDataSource

class VisitedStore(private val storageDataSource: StorageDataSource) {
    fun markVisited(longId: String) {
        val sharedPrefs = storageDataSource.prefs

        val oldSet = sharedPrefs.getStringSet("visited", emptySet()) ?: emptySet()
        // A new set is built instead of changing the one that getStringSet returned.
        val newSet = oldSet + longId

        // A duplicate id leaves the size unchanged, so nothing is written.
        if (newSet.size > oldSet.size) { // only write if there was an actual change
            with(sharedPrefs.edit()) {
                putStringSet("visited", newSet)
                apply()
            }
        }
    }
}
