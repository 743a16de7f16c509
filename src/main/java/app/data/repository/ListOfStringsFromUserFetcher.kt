/*
 * Reads one field of the signed-in user's users/{uid} Firestore document as a list of strings. It
 * returns an empty list when nobody is signed in, or when the field is missing or is not a list.
 */
package app.data.repository

import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.firestore.DocumentSnapshot
import com.google.firebase.firestore.FirebaseFirestore
import com.google.firebase.firestore.Source

class ListOfStringsFromUserFetcher {

    suspend fun getListOfStringsFromUser(key: String): List<String> {
        val user = FirebaseAuth.getInstance().currentUser ?: return emptyList()

        // Falls back to the cached document when the server read fails
        val snapshot: DocumentSnapshot = try {
            // A null snapshot is turned into an exception so that it also takes the cache path
            // below.
            val serverSnapshot = FirebaseFirestore.getInstance().document("users/${user.uid}").awaitDocument()
                ?: error("Failed to get document from server")
            serverSnapshot
        } catch (e: Exception) {
            val cacheSnapshot = FirebaseFirestore.getInstance().document("users/${user.uid}").get(Source.CACHE).awaitTask()
            cacheSnapshot
        }

        val values = snapshot.get(key) as? List<*> ?: return emptyList()

        // Non-string entries become empty strings, so the result keeps the list's length and
        // order; for example, ["a", 3] gives ["a", ""].
        return values.map { it as? String ?: "" }
    }
}
