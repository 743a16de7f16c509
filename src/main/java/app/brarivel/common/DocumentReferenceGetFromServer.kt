/*
 * Reads a Firestore document from the server, and reads it again every 200 ms for as long as the
 * snapshot says it came from cache.
 */
package app.brarivel.common

import com.google.firebase.firestore.DocumentReference
import com.google.firebase.firestore.DocumentSnapshot
import com.google.firebase.firestore.Source
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.delay
import kotlinx.coroutines.tasks.await

suspend fun DocumentReference.getFromServer(): DocumentSnapshot {
    try {
        var document = get(Source.SERVER).await()
        while (document.metadata.isFromCache) {
            delay(200)
            document = document.reference.get(Source.SERVER).await()
        }
        return document
    } catch (e: CancellationException) {
        throw e
    } catch (e: Exception) {
        // Any failure, including one inside the re-read loop, is raised as a single exception type
        // that carries the document path.
        throw FailedToLoadDocumentException("Failed to load document from server. Path=$path", e)
    }
}
