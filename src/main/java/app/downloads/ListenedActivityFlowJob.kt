/*
 * Streams listened-activity documents for one user into a producer through a Firestore snapshot
 * listener, limited to 200 documents, until the producer's channel closes.
 */
package app.downloads

import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose

class ListenedActivityFlowJob(
    private val repository: ListenedActivityRepository,
    private val userId: String,
) {
    suspend fun run(handler: ProducerScope<ListenedActivity?>) {
        val collection = repository.firestore.collection("users/$userId/listenedActivity/")

        val query = collection.c()

        val listener = ListenedActivityListener(handler)

        val registration = query
            .limit(200)
            .addSnapshotListener(listener)

        // Suspends until the channel closes, then removes the listener so Firestore stops sending
        // snapshots.
        handler.awaitClose {
            registration.remove()
        }
    }
}
