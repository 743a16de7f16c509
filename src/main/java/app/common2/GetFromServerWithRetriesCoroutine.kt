package app.common2

import com.google.firebase.firestore.DocumentReference
import com.google.firebase.firestore.DocumentSnapshot
import com.google.firebase.firestore.Source
import kotlinx.coroutines.delay
import kotlinx.coroutines.withTimeoutOrNull

/**
 * Tries [numTries] server reads, each limited to 4 s and 1 s apart.
 * If none succeeds, reads once more with the default source.
 */
suspend fun DocumentReference.getFromServerWithRetries(numTries: Int): DocumentSnapshot? {
    repeat(numTries) {
        withTimeoutOrNull(4000L) { readOnce(Source.SERVER) }?.let { return@getFromServerWithRetries it }
        // The last server attempt is not followed by a pause. For example, numTries 3 takes at
        // most 3×4 s plus 2×1 s before the fallback.
        if (it < numTries - 1) delay(1000)
    }
    // With numTries zero or below, only this default-source read runs.
    return withTimeoutOrNull(4000L) { readOnce(Source.DEFAULT) }
}
