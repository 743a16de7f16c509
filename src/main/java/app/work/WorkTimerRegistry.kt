/*
 * Keeps one WorkToken per WorkId in an insertion-ordered map, and every access locks the same
 * object. Tokens are created on first request, then removed singly by id or in bulk by workSpecId.
 */
package app.work

import app.subscription.update.ObserveHasSubscription
import app.data.repository.UserRepository
import work.dao.WorkId

@Suppress("UNCHECKED_CAST")
class WorkTimerRegistry {
    // With the two-argument constructor the fields hold the given dependencies
    // instead of the lock and the token map.
    private val lock: Any
    private val entries: Any

    constructor(observeHasSubscription: ObserveHasSubscription, userRepository: UserRepository) {
        lock = observeHasSubscription
        entries = userRepository
    }

    constructor() {
        lock = Any()
        entries = LinkedHashMap<WorkId, WorkToken>()
    }

    /**
     * The elvis operator creates and stores a token only when the id is absent, so repeated calls
     * return the same instance.
     */
    fun getOrCreate(workId: WorkId): WorkToken = synchronized(lock) {
        val multimap = entries as LinkedHashMap<WorkId, WorkToken>
        multimap[workId]
            ?: WorkToken(workId).also { multimap[workId] = it }
    }

    fun remove(workId: WorkId): WorkToken? =
        synchronized(lock) { (entries as LinkedHashMap<WorkId, WorkToken>).remove(workId) }

    fun removeByWorkSpecId(workSpecId: String): List<WorkToken> = synchronized(lock) {
        // Matches are collected first and removed afterwards, because removing from a
        // LinkedHashMap while iterating it throws ConcurrentModificationException.
        val hits = LinkedHashMap<WorkId, WorkToken>()
        val table = entries as LinkedHashMap<WorkId, WorkToken>
        for ((id, timer) in table) {
            if (id.workSpecId == workSpecId) {
                hits[id] = timer
            }
        }
        for (id in hits.keys) {
            table.remove(id)
        }
        // The removed tokens come back in their insertion order.
        hits.values.toList()
    }

    fun contains(workId: WorkId): Boolean =
        synchronized(lock) { workId in (entries as LinkedHashMap<WorkId, WorkToken>) }
}
