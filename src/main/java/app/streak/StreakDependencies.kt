/*
 * Bundles the Firebase clients, the local repository and the writer that FetchStreakInfoCoroutine
 * needs into one object.
 */
package app.streak

import app.share.ShareStorageRepository
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.firestore.FirebaseFirestore

class StreakDependencies(
    val firestore: FirebaseFirestore,
    val firebaseAuth: FirebaseAuth,
    val streakRepository: ShareStorageRepository,
    val streakWriter: StreakWriter,
)
