/*
 * Predicts the streak count after a listen from the cached StreakInfo alone, using the same
 * dayOfYear comparisons with today and yesterday as IncrementStreakCount but saving nothing.
 */
package streak

import b5.n_2
import java.time.Clock
import z50.l_2
import z50.o_2

/**
 * Computes the current streak count without mutating persisted state.
 * Returns the streak count including today.
 */
class StreakCountCalculator(
    val repository: MotivationReminderStorage,
) {

    suspend fun currentStreakCount(): Int {
        val streakLastState = repository.getReminderSettings()

        val today = n_2.e(z50.j(Clock.systemUTC().instant()), o_2.a_2.a())
        val yesterday = n_2.e(l_2.a(z50.j(Clock.systemUTC().instant()), z50.g_2.a), o_2.a_2.a())

        // The !! holds because this is called only from the first branch, where streakLastState is
        // non-null.
        fun increasedLastListened(): StreakInfo {
            return StreakInfo(
                streakCount = streakLastState!!.streakCount + 1,
                lastListenedDate = streakLastState.lastListenedDate,
            )
        }

        // A last listen on yesterday gives the count plus one, so 4 becomes 5. On today the count
        // is unchanged, and no state or an older date gives 1.
        return when {
            streakLastState != null &&
                (streakLastState.lastListenedDate.a.dayOfYear == today.a.dayOfYear || streakLastState.lastListenedDate.a.dayOfYear == yesterday.a.dayOfYear) &&
                streakLastState.lastListenedDate.a.dayOfYear == yesterday.a.dayOfYear -> increasedLastListened().streakCount

            streakLastState != null &&
                (streakLastState.lastListenedDate.a.dayOfYear == today.a.dayOfYear || streakLastState.lastListenedDate.a.dayOfYear == yesterday.a.dayOfYear) -> streakLastState.streakCount

            else -> 1
        }
    }
}
