package app.data.source

class RemoveListenedIdsWork(
    private val ids: ArrayList<String>,
    private val store: StorageDataSource,
) {
    suspend fun invoke() {
        val removeIds = ids.toSet()

        // Ids not in storage are ignored, and the listened list is always rewritten, even when
        // nothing changed.
        val newList = store.parseIds(store.prefs.getString("listened_ids", null)) - removeIds
        store.saveListenedIds(newList)

        // Pending ids are rewritten only when at least one of them was removed.
        val pending = store.parseIds(store.prefs.getString("pending_listened_ids", null))
        if (pending.any { it in removeIds }) {
            store.savePendingListenedIds(pending - removeIds)
        }
    }
}
