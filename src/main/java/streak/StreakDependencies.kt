/*
 * Runs on Dispatchers.IO for the signed-in user and fills MotivationReminderStorage with a
 * StreakInfo. Stored fields are copied straight into local storage, and only a rebuilt streak is
 * also written through StreakFirestoreStore. Once activity documents exist, the rebuild clears the
 * local streak before counting, so a history that yields no streak leaves nothing stored.
 */
package streak

import b5.n_2
import com.google.firebase.Timestamp
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.firestore.FirebaseFirestore
import firestore.awaitSnapshot
import java.time.Clock
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.tasks.await
import kotlinx.coroutines.withContext
import t70.a_2
import z50.l_2
import z50.o_2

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
    val streakStore: StreakFirestoreStore,
) {

    suspend operator fun invoke() {
        withContext(Dispatchers.IO) {
            // Throws IllegalStateException when no user is signed in, and it propagates to the
            // caller.
            val userId = (firebaseAuth.currentUser ?: error("User is null")).g0()
            val document = firestore
                .b("users/$userId")
                .awaitSnapshot()

            // A missing or non-numeric field becomes null through as?, and toInt drops any
            // fractional part of a stored double.
            val lastListenedStreak = document.a("lastListenedStreak") as? Number
            val lastListenedActivity = document.a("lastListenedActivity") as? Timestamp

            // Both fields are needed, and if either is absent the streak is rebuilt from history
            // below.
            if (lastListenedActivity != null && lastListenedStreak != null) {
                repository.saveStreakInfo(
                    StreakInfo(
                        streakCount = lastListenedStreak.toInt(),
                        lastListenedDate = n_2.e(z50.j(lastListenedActivity.toDate().toInstant()), o_2.a_2.a()),
                    ),
                )
                return@withContext
            }

            // Reconstruct the streak count from the `listenedActivity` collection
            val activitySnapshot = firestore
                .a("users/$userId/listenedActivity")
                .b()
                .await()

            // Returning here leaves any existing local streak in place, unlike the later path,
            // which clears it.
            if (activitySnapshot.b.b.a.isEmpty()) return@withContext

            // Documents without isCompleted or date are dropped. The list is sorted newest first,
            // and filtering after the sort keeps that order.
            val activities = activitySnapshot.c().asSequence()
                .mapNotNull { doc ->
                    val isCompleted = doc.getBoolean("isCompleted") ?: return@mapNotNull null
                    val date = doc.getDate("date") ?: return@mapNotNull null
                    ListenedStatistics(
                        isCompleted = isCompleted,
                        date = n_2.e(z50.j(date.toInstant()), o_2.a_2.a()),
                    )
                }
                .sortedWith(compareByDescending { it.date })
                .filter { it.isCompleted }
                .toList()

            // Clearing before counting means a count of zero leaves no stale streak behind.
            repository.clearStreakInfo()

            if (activities.isEmpty()) return@withContext

            // Count distinct consecutive days, starting from today and going back
            var currentDate = n_2.e(z50.j(Clock.systemUTC().instant()), o_2.a_2.a())
            var streakCount = 0
            var previousDate: z50.m_2? = null

            // Walks completed activities newest first and stops at the first one whose dayOfYear
            // matches neither currentDate nor dayBefore. Since previousDate holds the last counted
            // day, two activities on dayOfYear 100 with currentDate on 100 give a count of 1, not
            // 2.
            for (listenedStat in activities) {
                val date = listenedStat.date
                val dayBefore = n_2.e(l_2.a(n_2.d(currentDate, o_2.a_2.a()), z50.g_2.a), o_2.a_2.a())
                if (currentDate.a.dayOfYear != date.a.dayOfYear && dayBefore.a.dayOfYear != date.a.dayOfYear) break
                if (previousDate == null || previousDate.a.dayOfYear != date.a.dayOfYear) {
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
                streakStore.saveStreak(it)
            }
            a_2.a.e("Streak info loaded { $recalculatedStreak $activities }")
        }
    }
}
