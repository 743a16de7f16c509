package app.common2

import aboutus.DownloadState
import com.google.firebase.firestore.DocumentReference
import com.google.firebase.firestore.DocumentSnapshot
import com.google.firebase.firestore.Source
import errors.ToggleCallback
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.delay

/**
 * Reads the document from the server. While the snapshot still has pending writes,
 * it waits 200 ms and reads again.
 */
suspend fun DocumentReference.getFromServer(): DocumentSnapshot {
    try {
        var snapshot = DownloadState.await(get(Source.SERVER))
        if (snapshot.metadata.hasPendingWrites()) {
            delay(200)
            // No retry cap: the loop ends only when a server read has no pending writes or a read
            // throws.
            while (true) {
                snapshot = DownloadState.await(
                    snapshot.reference.get(Source.SERVER)
                )
                if (!snapshot.metadata.hasPendingWrites()) {
                    return snapshot
                }
                delay(200)
            }
        }
        return snapshot
    } catch (e: CancellationException) {
        throw e
    } catch (e: Exception) {
        // Every failure other than cancellation, including one from the awaited task, is
        // rethrown wrapped with the document path.
        throw ToggleCallback("Failed to load document from server. Path=$path", e)
    }
}
