/*
 * Tries up to retryCount server reads, each limited to 4 s with 1 s pauses between them, then
 * makes one read from the default source; returns null if every read fails.
 */
package app.brarivel.common

import com.google.firebase.firestore.DocumentReference
import com.google.firebase.firestore.DocumentSnapshot
import com.google.firebase.firestore.Source
import kotlinx.coroutines.delay
import kotlinx.coroutines.withTimeoutOrNull

suspend fun DocumentReference.getFromServerWithRetries(retryCount: Int): DocumentSnapshot? {
    repeat(retryCount) { attempt ->
        val doc = withTimeoutOrNull(4000) {
            readOnce(Source.SERVER)
        }
        if (doc != null) return doc
        // There is no pause after the last attempt, so with retryCount 3 it waits at most 3×4 +
        // 2×1 = 14 s before the fallback read.
        if (attempt < retryCount - 1) delay(1000)
    }
    return withTimeoutOrNull(4000) { readOnce(Source.DEFAULT) }
}
