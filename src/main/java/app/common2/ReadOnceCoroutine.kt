/*
 * Reads the document once from the given source and repeats server reads until no local writes are
 * pending. Any failure other than cancellation is logged and returned as null.
 */
package app.common2

import com.google.firebase.firestore.DocumentReference
import com.google.firebase.firestore.DocumentSnapshot
import com.google.firebase.firestore.Source
import java.util.concurrent.CancellationException
import kotlinx.coroutines.delay
import kotlinx.coroutines.tasks.await
import timber.log.Timber

suspend fun DocumentReference.readOnce(source: Source): DocumentSnapshot? {
    try {
        var snapshot =
            get(source).await()
        // Server reads are repeated every 200 ms while local writes are still pending.
        if (source == Source.SERVER && snapshot.metadata.hasPendingWrites()) {
            delay(200)
            while (true) {
                snapshot = snapshot.reference
                        .get(source)
                        .await()
                if (source != Source.SERVER || !snapshot.metadata.hasPendingWrites())
                    break
                delay(200)
            }
        }
        return snapshot
    } catch (e: CancellationException) {
        throw e
    } catch (ex: Exception) {
        Timber.w("getFromServerWithRetries: $source read failed for $path: $ex")
        // getFromServerWithRetries treats null as a failed try and moves on to its next attempt.
        return null
    }
}
