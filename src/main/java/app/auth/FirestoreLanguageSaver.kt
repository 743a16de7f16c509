/*
 * Writes the effective language code from StorageDataSource into the signed-in user's Firestore
 * document, under the field "lang".
 */
package app.auth

import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.firestore.FirebaseFirestore
import com.google.firebase.firestore.SetOptions
import kotlinx.coroutines.tasks.await
import app.content.strapi.StorageDataSource

/**
 * Saves the user's effective language code to Firestore.
 * Handles creating the document if it doesn't exist yet.
 */
class FirestoreLanguageSaver(
    private val firebaseAuth: FirebaseAuth,
    private val firestore: FirebaseFirestore,
    private val storageDataSource: StorageDataSource,
) {
    suspend fun saveLanguage() {
        // With no signed-in user it returns without writing.
        val userId = firebaseAuth.currentUser?.uid ?: return
        val languageCode = storageDataSource.resolveEffectiveLanguage()
        // SetOptions.merge creates the document if it is missing and keeps its other fields. await
        // suspends until the write finishes and rethrows a failure.
        firestore.document("users/$userId")
            .set(mapOf("lang" to languageCode), SetOptions.merge())
            .await()
    }
}
