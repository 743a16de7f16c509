/*
 * Writes a streak record into the signed-in user's Firestore document, under a count field and a
 * last-activity timestamp field.
 */
package app.brarivel.feature.streak

import app.brarivel.common.awaitWithTimeout
import com.google.firebase.Timestamp
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.firestore.FirebaseFirestore
import com.google.firebase.firestore.SetOptions
import java.util.Date
import javax.inject.Inject
import kotlinx.datetime.TimeZone
import kotlinx.datetime.toInstant
import kotlinx.datetime.toJavaInstant

class StreakInfoRemoteRepository @Inject constructor(
    private val fireStore: FirebaseFirestore,
    private val firebaseAuth: FirebaseAuth,
) {

    suspend fun saveSteakInfo(streakInfo: StreakInfo) {
        // Returns without writing when no user is signed in.
        val uuid = firebaseAuth.currentUser?.uid ?: return
        val document = fireStore.document("users/$uuid")
        // Merge keeps the document's other fields. The local date-time is converted to an instant
        // using the current system time zone, so the stored moment depends on the device zone at
        // save time.
        document.set(
            mapOf(
                "lastListenedStreak" to streakInfo.streakCount,
                "lastListenedActivity" to Timestamp(Date.from(streakInfo.lastListenedDate.toInstant(TimeZone.currentSystemDefault()).toJavaInstant())),
            ),
            SetOptions.merge()
        ).awaitWithTimeout()
    }
}
