package app.brarivel.push

import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.firestore.FirebaseFirestore
import com.google.firebase.firestore.SetOptions
import java.util.concurrent.atomic.AtomicReference
import kotlinx.coroutines.tasks.await
import logging.ErrorLogger

class OneSignalIdSync(
    private val firebaseAuth: FirebaseAuth,
    private val firestore: FirebaseFirestore,
) {
    // Last persisted "uid:oneSignalId" key; a repeated call with the same pair skips the write.
    private val lastSyncedKey = AtomicReference<String?>(null)

    suspend fun syncOneSignalId(userId: String, oneSignalId: String) {
        if (userId.isEmpty() || oneSignalId.isEmpty()) return
        // Persist only for the still-current user and for a fresh id.
        if (firebaseAuth.currentUser?.uid != userId) return
        val key = "$userId:$oneSignalId"
        if (lastSyncedKey.get() == key) return

        try {
            // Merge writes only the oneSignalId field and leaves the document's other fields
            // untouched.
            firestore.document("users/$userId")
                .set(mapOf("oneSignalId" to oneSignalId), SetOptions.merge())
                .await()
            // The key is stored only after the write succeeds, so a failed write leaves it
            // unchanged and the same pair is retried next call.
            lastSyncedKey.set(key)
            ErrorLogger.e("OneSignal: synced oneSignalId=$oneSignalId for uid=$userId")
        } catch (e: Exception) {
            ErrorLogger.d(e, "OneSignal: failed to sync oneSignalId for uid=$userId")
        }
    }
}
