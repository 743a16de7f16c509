/*
 * Records one listened id as pending in preferences, unless that id is already pending.
 */
package app.data.source

class AddPendingListenedIdAction internal constructor(
    private val storage: StorageDataSource,
    private val listenedId: String
) {
    suspend operator fun invoke() {
        val storage = storage
        val prefs = storage.prefs
        val existingPending = storage.decodeStringList(prefs.getString(PREF_PENDING_LISTENED_IDS, null))
        if (existingPending.contains(listenedId)) return
        // Newest first: pending [b, c] plus a saves [a, b, c].
        val updated = ArrayList(listOf(listenedId) + existingPending)
        storage.savePendingListenedIds(updated)
    }
}
