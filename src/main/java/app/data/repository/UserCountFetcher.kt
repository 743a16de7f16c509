/*
 * Returns a randomized figure derived from the userCount field of the Firestore document
 * var/shared. A fixed count is used when the read throws, the document is null (the !! throws and
 * is caught) or the field is not a number. Cancellation is rethrown.
 */
package app.data.repository

import app.data.extensions.fetchDocument
import com.google.firebase.firestore.FirebaseFirestore
import kotlin.coroutines.cancellation.CancellationException
import kotlin.random.Random

class UserCountFetcher(private val firestore: FirebaseFirestore) {

    suspend fun getUserCount(): Int {
        val userCount = try {
            (firestore
                .document("var/shared")
                .fetchDocument()!!
                .get("userCount") as? Number)?.toInt() ?: 2_436_278
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            2_436_278
        }
        // Example with the fallback count 2,436,278: the base is 11,601 and delta is 1,160, so the
        // result falls between 10,441 and 12,760 inclusive.
        val delta = userCount / 30 / 7 / 10
        return Random.nextInt(userCount / 30 / 7 - delta, userCount / 30 / 7 + delta)
    }
}
