/*
 * Writes the OneSignal ID into users/<uid> with a merge, so the document's other fields stay as
 * they are. It is called from the user-state listener and from identify. A memo of the last
 * written pair skips repeats.
 */
package push

import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.firestore.FirebaseFirestore
import com.google.firebase.firestore.SetOptions
import java.util.concurrent.CancellationException
import java.util.concurrent.atomic.AtomicReference
import kotlinx.coroutines.tasks.await
import timber.log.Timber

/**
 * Keeps the `oneSignalId` field on the Firestore user document in sync with
 * the current OneSignal ID.
 *
 * Safe to call on every user-state change: it no-ops for an empty input,
 * a mismatched auth user, or a value it has already written.
 */
class OneSignalIdSync(
    private val firebaseAuth: FirebaseAuth,
    private val firestore: FirebaseFirestore,
) {

    /**
     * Holds the last "externalId:oneSignalId" pair that was written successfully. It lives in
     * memory only, so a new instance writes again.
     */
    private val syncedOneSignalId = AtomicReference<String?>(null)

    suspend fun syncOneSignalId(externalId: String, oneSignalId: String) {
        if (externalId.isEmpty() || oneSignalId.isEmpty()) return
        if (firebaseAuth.currentUser?.uid != externalId) return

        // Both IDs go into the key, so "u1:os" and "u2:os" count as different and a user switch
        // still writes.
        val syncKey = "$externalId:$oneSignalId"
        if (syncedOneSignalId.get() == syncKey) return

        try {
            firestore.document("users/$externalId")
                .set(mapOf("oneSignalId" to oneSignalId), SetOptions.merge())
                .await()
            // The memo is set only after the write completes, so a failed write is tried again on
            // the next call.
            syncedOneSignalId.set(syncKey)
            Timber.i("OneSignal: synced oneSignalId=$oneSignalId for uid=$externalId")
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            Timber.e(e, "OneSignal: failed to sync oneSignalId for uid=$externalId")
        }
    }
}
