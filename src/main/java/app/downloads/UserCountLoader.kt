/*
 * Reads a count from a shared Firestore document, keeps the built-in value when the read fails or
 * the field is not a number, and returns a jittered fraction of it.
 */
package app.downloads

import com.google.firebase.firestore.DocumentSnapshot
import com.google.firebase.firestore.FirebaseFirestore
import kotlin.coroutines.cancellation.CancellationException
import kotlin.random.Random
import kotlinx.coroutines.tasks.await

class UserCountLoader(val firestore: FirebaseFirestore) {

    suspend fun loadUserCount(): Int {
        var est = 2436278
        try {
            val snapshot = firestore.document("var/shared").get().await()!! as DocumentSnapshot
            est = (snapshot["userCount"] as? Number)?.toInt() ?: est
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            // ignore error
        }
        // Scale the stored count down and return it with a random deviation of up to 10%
        val publicCount = est / 30 / 7
        val delta = publicCount / 10
        return Random.nextInt(from = publicCount - delta, until = publicCount + delta)
    }
}
