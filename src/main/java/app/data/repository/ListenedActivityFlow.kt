/*
 * Wraps a Firestore query on the user's listenedActivity collection, capped at 200 documents, in a
 * callback flow, passing the producer scope to a snapshot listener.
 */
package app.data.repository

import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.callbackFlow

class ListenedActivityFlow(
    private val repository: ListenedActivityRepository,
    private val userId: String
) {

    fun flow() = callbackFlow {
        val query = repository.firestore
            .collection("users/$userId/listenedActivity/")
            .limit(200)

        val registration = query.addSnapshotListener(ListenedActivitySnapshotListener(this))
        // Holds the flow open until the collector cancels, then removes the listener so snapshots
        // stop arriving.
        awaitClose { registration.remove() }
    }

}
