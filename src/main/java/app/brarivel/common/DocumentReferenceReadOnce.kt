/*
 * Makes one read of a document from the given source and returns null instead of throwing when the
 * read fails.
 */
package app.brarivel.common

import com.google.firebase.firestore.DocumentReference
import com.google.firebase.firestore.DocumentSnapshot
import com.google.firebase.firestore.Source
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.delay
import kotlinx.coroutines.tasks.await

suspend fun DocumentReference.readOnce(source: Source): DocumentSnapshot? {
    return try {
        var document = get(source).await()
        // Only server reads are repeated while the snapshot is from cache; other sources accept
        // cached data as it is.
        while (source == Source.SERVER && document.metadata.isFromCache) {
            delay(200)
            document = document.reference.get(source).await()
        }
        document
    } catch (e: CancellationException) {
        throw e
    } catch (e: Exception) {
        timber.log.Timber.w("getFromServerWithRetries: $source read failed for $path: $e")
        null
    }
}
