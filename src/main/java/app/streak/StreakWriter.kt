/*
 * Stores a StreakInfo in the signed-in user's Firestore document as lastListenedStreak and
 * lastListenedActivity, the fields FetchStreakInfoCoroutine reads first. The local date-time
 * becomes an instant through the system default time zone. Nothing is written when no user is
 * signed in.
 */
package app.streak

import com.google.firebase.Timestamp
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.firestore.FirebaseFirestore
import com.google.firebase.firestore.SetOptions
import java.util.Date
import kotlinx.coroutines.tasks.await
import kotlinx.datetime.TimeZone
import kotlinx.datetime.toInstant
import kotlinx.datetime.toJavaInstant

class StreakWriter(
    private val firebaseAuth: FirebaseAuth,
    private val firestore: FirebaseFirestore
) {
    suspend fun saveStreakInfo(streakInfo: StreakInfo) {
        val user = firebaseAuth.currentUser ?: return
        val dateOfLastListened = Date.from(
            streakInfo.lastListenedDate.toInstant(TimeZone.currentSystemDefault()).toJavaInstant()
        )

        val lastListenedActivity = Timestamp(dateOfLastListened) // com.google.firebase.Timestamp

        val data = mapOf(
            "lastListenedStreak" to streakInfo.streakCount,
            "lastListenedActivity" to lastListenedActivity
        )

        // Merging updates only these two fields and keeps the rest of the user document. await
        // suspends until the write finishes and rethrows its failure.
        firestore.document("users/${user.uid}")
            .set(data, SetOptions.merge())
            .await()
    }
}
