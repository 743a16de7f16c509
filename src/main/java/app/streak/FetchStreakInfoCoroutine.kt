/*
 * Rebuilds the signed-in user's local streak from Firestore. When the user document already holds
 * both lastListenedStreak and lastListenedActivity, they are copied into the repository and
 * nothing else happens. Otherwise the listenedActivity subcollection is read, its completed
 * entries are sorted newest first, and consecutive days are counted back from today. Any streak
 * found is written to the repository and back to the user document through StreakWriter. Throws
 * when no user is signed in, so callers need to catch it.
 */
package app.streak

import com.google.firebase.Timestamp
import com.google.firebase.firestore.QuerySnapshot
import java.util.Date
import kotlinx.coroutines.tasks.await
import kotlinx.datetime.Clock
import kotlinx.datetime.DateTimeUnit
import kotlinx.datetime.LocalDateTime
import kotlinx.datetime.TimeZone
import kotlinx.datetime.minus
import kotlinx.datetime.toInstant
import kotlinx.datetime.toKotlinInstant
import kotlinx.datetime.toLocalDateTime
import timber.log.Timber

internal class FetchStreakInfoCoroutine(private val dependencies: StreakDependencies) {

    suspend operator fun invoke() {
        val currentUser = dependencies.firebaseAuth.currentUser ?: throw IllegalStateException("User is null")
        val userSnapshot = dependencies.firestore.document("users/${currentUser.uid}").get().await()

        val lastListenedStreak = userSnapshot["lastListenedStreak"] as? Number
        val lastListenedActivity = userSnapshot["lastListenedActivity"] as? Timestamp

        if (lastListenedActivity != null && lastListenedStreak != null) {
            // Converts the Timestamp to epoch milliseconds. For example, 5 s and 250,000,000 ns
            // give 5250 ms.
            val date = Date(lastListenedActivity.seconds * 1000 + lastListenedActivity.nanoseconds / 1_000_000)
            val localDate = date.toInstant().toKotlinInstant().toLocalDateTime(TimeZone.currentSystemDefault())
            dependencies.streakRepository.writeData(StreakInfo(lastListenedStreak.toInt(), localDate))
            return
        }

        val snapshot: QuerySnapshot = dependencies.firestore
            .collection("users/${currentUser.uid}/listenedActivity")
            .get()
            .await()

        // With no activity documents the repository is left as it was.
        if (snapshot.isEmpty) return

        // The non-safe casts throw when a document lacks completed or date, or holds another type
        // there.
        val listenedStatistics = snapshot.documents
            .asSequence()
            .map { document ->
                ListenedStatistics(
                    document["completed"] as Boolean,
                    (document["date"] as Timestamp).toDate().toInstant().toKotlinInstant().toLocalDateTime(TimeZone.currentSystemDefault())
                )
            }
            .sortedWith(ListenedDateComparator())
            .filter { it.isCompleted }
            .toList()

        // The stored streak is cleared before counting. If no entry is completed, the repository
        // stays cleared.
        dependencies.streakRepository.clearStreakInfo()

        if (listenedStatistics.isEmpty()) return

        var referenceDate = Clock.System.now().toLocalDateTime(TimeZone.currentSystemDefault())
        var streakDays = 0
        var lastCountedDate: LocalDateTime? = null

        // Walk back from today through the newest entries until a day is missing
        for (listenedStats in listenedStatistics) {
            val date = listenedStats.date
            val dayBefore = referenceDate.toInstant(TimeZone.currentSystemDefault())
                .minus(1, DateTimeUnit.DAY, TimeZone.currentSystemDefault())
                .toLocalDateTime(TimeZone.currentSystemDefault())
            // Stops at the first entry that is neither on the reference day nor the day before it.
            // With today on the 10th and entries on the 10th, 9th, 9th and 7th, the 10th and 9th
            // count, the second 9th is skipped, and the 7th ends the loop with a streak of 2.
            if (referenceDate.date != date.date && dayBefore.date != date.date) {
                break
            }
            // Several entries on the same day count once
            if (lastCountedDate == null || lastCountedDate.dayOfYear != date.dayOfYear) {
                streakDays++
                lastCountedDate = date
            }
            referenceDate = date
        }

        // The stored date is that of the newest completed entry.
        val streakCount = if (streakDays > 0) StreakInfo(streakDays, listenedStatistics[0].date) else null

        if (streakCount != null) {
            dependencies.streakRepository.writeData(streakCount)
            dependencies.streakWriter.saveStreakInfo(streakCount)
        }

        Timber.e("Streak info loaded { $streakCount $listenedStatistics }")
    }

    /**
     * Reverses the natural order so the newest date comes first, which the walk back from today
     * needs.
     */
    class ListenedDateComparator : Comparator<ListenedStatistics> {
        override fun compare(o1: ListenedStatistics, o2: ListenedStatistics): Int {
            return o2.date.compareTo(o1.date)
        }
    }
}
