/*
 * Loads the cached streak, restoring it through StreakDependencies when it is absent, then derives
 * the next StreakInfo and writes it to MotivationReminderStorage and then StreakFirestoreStore.
 * Any Exception, including one from the restore or either save, is caught and handed to a_2.a, so
 * updateStreak does not throw it.
 */
package streak

import b5.n_2
import java.time.Clock
import t70.a_2
import z50.l_2
import z50.o_2

/**
 * Updates the stored streak information.
 *
 * Streak is incremented only once per day. For example, if the user
 * completes two meditations on the same day, the streak still increases by one.
 */
class IncrementStreakCount(
    val repository: MotivationReminderStorage,
    val streakStore: StreakFirestoreStore,
    val dependencies: StreakDependencies,
) {

    suspend fun updateStreak() {
        try {
            var streakLastState = repository.getReminderSettings()
            if (streakLastState == null) {
                // Restore the streak from Firestore before updating it
                dependencies()
                // Still null when Firestore held no usable streak, which leads to a fresh streak
                // of 1.
                streakLastState = repository.getReminderSettings()
            }

            fun toDateTime(arg: z50.j): z50.m_2 {
                return n_2.e(arg, o_2.a_2.a())
            }

            fun resetLastListened(): StreakInfo = StreakInfo(
                streakCount = 1,
                lastListenedDate = toDateTime(z50.j(Clock.systemUTC().instant())),
            )

            val newStreak = if (streakLastState == null) {
                resetLastListened()
            } else {
                val streakCount = streakLastState.streakCount
                val today = toDateTime(z50.j(Clock.systemUTC().instant()))
                val yesterday = toDateTime(l_2.a(z50.j(Clock.systemUTC().instant()), z50.g_2.a))

                // Only dayOfYear is compared. The same day keeps the count and refreshes the date,
                // yesterday adds one (3 becomes 4), and anything else restarts at 1.
                when (streakLastState.lastListenedDate.a.dayOfYear) {
                    today.a.dayOfYear -> StreakInfo(
                        streakCount = streakCount,
                        lastListenedDate = today,
                    )

                    yesterday.a.dayOfYear -> StreakInfo(
                        streakCount = streakCount + 1,
                        lastListenedDate = today,
                    )

                    else -> resetLastListened()
                }
            }

            // Local storage is written first, so a failing remote save leaves the new streak
            // stored only locally.
            repository.saveStreakInfo(newStreak)
            streakStore.saveStreak(newStreak)

        } catch (e: Exception) {
            a_2.a.j("IncrementStreakCount")
            a_2.a.c(e)
        }
    }
}
