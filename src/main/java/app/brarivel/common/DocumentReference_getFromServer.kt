/*
 * Reads a Firestore document with Source.SERVER and polls again every 200 ms while pending writes
 * are reported. If the whole wait, including every fetch and pause, runs past 10 seconds, the
 * result is null.
 */
package app.brarivel.common

import com.google.firebase.firestore.DocumentReference
import com.google.firebase.firestore.DocumentSnapshot
import com.google.firebase.firestore.Source
import kotlinx.coroutines.delay
import kotlinx.coroutines.withTimeoutOrNull

// Re-fetches from the server until the snapshot has no pending local writes
suspend fun DocumentReference.getFromServer(): DocumentSnapshot? =
    withTimeoutOrNull(10_000) {
        var document = get(Source.SERVER)
            .awaitWithTimeout()
        while (document.metadata.hasPendingWrites()) {
            delay(200)
            // Each retry goes through the snapshot's own reference, so it fetches the same
            // document.
            document = document.reference.get(Source.SERVER).awaitWithTimeout()
        }
        document
    }
