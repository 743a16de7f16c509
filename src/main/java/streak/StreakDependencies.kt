/*
 * Runs on Dispatchers.IO for the signed-in user and fills MotivationReminderStorage with a
 * StreakInfo. Stored fields are copied straight into local storage, and only a rebuilt streak is
 * also written through StreakWriter. Once activity documents exist, the rebuild clears the
 * local streak before counting, so a history that yields no streak leaves nothing stored.
 */
package streak

import app.streak.ListenedStatistics
import app.streak.StreakInfo
import app.streak.StreakWriter
import com.google.firebase.Timestamp
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.firestore.FirebaseFirestore
import java.time.Clock
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.tasks.await
import kotlinx.coroutines.withContext
import kotlinx.datetime.DateTimeUnit
import kotlinx.datetime.LocalDateTime
import kotlinx.datetime.TimeZone
import kotlinx.datetime.minus
import kotlinx.datetime.toInstant
import kotlinx.datetime.toKotlinInstant
import kotlinx.datetime.toLocalDateTime
import timber.log.Timber

/**
 * Fetches streak information from Firestore.
 *
 * Reads the `lastListenedStreak` and `lastListenedActivity` fields from the `users/{uid}` document.
 * When they are missing, the streak count is recalculated from the user's `listenedActivity` history.
 */
class StreakDependencies(
    val firestore: FirebaseFirestore,
    val firebaseAuth: FirebaseAuth,
    val repository: MotivationReminderStorage,
    val streakStore: StreakWriter,
) {

    suspend operator fun invoke() {
        withContext(Dispatchers.IO) {
            // Throws IllegalStateException when no user is signed in, and it propagates to the
            // caller.
            val userId = (firebaseAuth.currentUser ?: error("User is null")).uid
            val document = firestore
                .document("users/$userId")
                .get()
                .await()

            // A missing or non-numeric field becomes null through as?, and toInt drops any
            // fractional part of a stored double.
            val lastListenedStreak = document.get("lastListenedStreak") as? Number
            val lastListenedActivity = document.get("lastListenedActivity") as? Timestamp

            // Both fields are needed, and if either is absent the streak is rebuilt from history
            // below.
            if (lastListenedActivity != null && lastListenedStreak != null) {
                repository.saveStreakInfo(
                    StreakInfo(
                        streakCount = lastListenedStreak.toInt(),
                        lastListenedDate = lastListenedActivity.toDate().toInstant().toKotlinInstant().toLocalDateTime(TimeZone.currentSystemDefault()),
                    ),
                )
                return@withContext
            }

            // Reconstruct the streak count from the `listenedActivity` collection
            val activitySnapshot = firestore
                .collection("users/$userId/listenedActivity")
                .get()
                .await()

            // Returning here leaves any existing local streak in place, unlike the later path,
            // which clears it.
            if (activitySnapshot.isEmpty) return@withContext

            // Documents without isCompleted or date are dropped. The list is sorted newest first,
            // and filtering after the sort keeps that order.
            val activities = activitySnapshot.documents.asSequence()
                .mapNotNull { doc ->
                    val isCompleted = doc.getBoolean("isCompleted") ?: return@mapNotNull null
                    val date = doc.getDate("date") ?: return@mapNotNull null
                    ListenedStatistics(
                        isCompleted = isCompleted,
                        date = date.toInstant().toKotlinInstant().toLocalDateTime(TimeZone.currentSystemDefault()),
                    )
                }
                .sortedWith(compareByDescending { it.date })
                .filter { it.isCompleted }
                .toList()

            // Clearing before counting means a count of zero leaves no stale streak behind.
            repository.clearStreakInfo()

            if (activities.isEmpty()) return@withContext

            // Count distinct consecutive days, starting from today and going back
            var currentDate = Clock.systemUTC().instant().toKotlinInstant().toLocalDateTime(TimeZone.currentSystemDefault())
            var streakCount = 0
            var previousDate: LocalDateTime? = null

            // Walks completed activities newest first and stops at the first one whose date
            // matches neither currentDate nor dayBefore. Since previousDate holds the last counted
            // day, two activities on dayOfYear 100 with currentDate on 100 give a count of 1, not
            // 2.
            for (listenedStat in activities) {
                val date = listenedStat.date
                val dayBefore = currentDate.toInstant(TimeZone.currentSystemDefault()).minus(1, DateTimeUnit.DAY, TimeZone.currentSystemDefault()).toLocalDateTime(TimeZone.currentSystemDefault())
                if (currentDate.date != date.date && dayBefore.date != date.date) break
                if (previousDate == null || previousDate.dayOfYear != date.dayOfYear) {
                    previousDate = date
                    streakCount += 1
                }
                // currentDate follows every activity, counted or not, so the next check is made
                // against this activity's date.
                currentDate = date
            }

            // A zero count means even the newest completed activity failed the first check, and
            // then nothing is saved.
            val recalculatedStreak = if (streakCount > 0) {
                StreakInfo(
                    streakCount = streakCount,
                    lastListenedDate = activities[0].date,
                )
            } else null

            recalculatedStreak?.let {
                repository.saveStreakInfo(it)
                streakStore.saveStreakInfo(it)
            }
            Timber.d("Streak info loaded { $recalculatedStreak $activities }")
        }
    }
}
