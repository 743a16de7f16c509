/*
 * Predicts the streak count after a listen from the cached StreakInfo alone, using the same
 * date comparisons with today and yesterday as IncrementStreakCount but saving nothing.
 */
package streak

import app.streak.StreakInfo
import java.time.Clock
import kotlinx.datetime.DateTimeUnit
import kotlinx.datetime.TimeZone
import kotlinx.datetime.minus
import kotlinx.datetime.toKotlinInstant
import kotlinx.datetime.toLocalDateTime

/**
 * Computes the current streak count without mutating persisted state.
 * Returns the streak count including today.
 */
class StreakCountCalculator(
    val repository: MotivationReminderStorage,
) {

    suspend fun currentStreakCount(): Int {
        val streakLastState = repository.getReminderSettings()

        val today = Clock.systemUTC().instant().toKotlinInstant().toLocalDateTime(TimeZone.currentSystemDefault())
        val yesterday = Clock.systemUTC().instant().toKotlinInstant().minus(1, DateTimeUnit.DAY, TimeZone.currentSystemDefault()).toLocalDateTime(TimeZone.currentSystemDefault())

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
                (streakLastState.lastListenedDate.date == today.date || streakLastState.lastListenedDate.date == yesterday.date) &&
                streakLastState.lastListenedDate.date == yesterday.date -> increasedLastListened().streakCount

            streakLastState != null &&
                (streakLastState.lastListenedDate.date == today.date || streakLastState.lastListenedDate.date == yesterday.date) -> streakLastState.streakCount

            else -> 1
        }
    }
}
