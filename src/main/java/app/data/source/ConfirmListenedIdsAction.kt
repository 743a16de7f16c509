/*
 * Confirms a batch of ids by merging them into the confirmed list, then removing them from the
 * pending list.
 */
package app.data.source

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ConfirmListenedIdsAction internal constructor(
    private val storage: StorageDataSource,
    private val ids: List<String>
) {
    suspend operator fun invoke() {
        // Confirming before removing means an id never vanishes from listenedIdsFlow between the
        // two writes.
        withContext(Dispatchers.Default) {
            storage.saveListenedIds(ids)
        }
        val storage = storage
        val prefs = storage.prefs
        val existingPending = storage.decodeStringList(prefs.getString(PREF_PENDING_LISTENED_IDS, null))
        val updatedPending = existingPending - ids.toSet()
        if (updatedPending.size != existingPending.size) {
            storage.savePendingListenedIds(updatedPending)
        }
    }
}
