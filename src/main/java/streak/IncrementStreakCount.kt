/*
 * Loads the cached streak, restoring it through StreakDependencies when it is absent, then derives
 * the next StreakInfo and writes it to MotivationReminderStorage and then StreakWriter.
 * Any Exception but cancellation, including one from the restore or either save, is caught and
 * handed to Timber, so updateStreak does not throw it.
 */
package streak

import app.streak.StreakInfo
import app.streak.StreakWriter
import java.time.Clock
import kotlinx.datetime.DateTimeUnit
import kotlinx.datetime.Instant
import kotlinx.datetime.LocalDateTime
import kotlinx.datetime.TimeZone
import kotlinx.datetime.minus
import kotlinx.datetime.toKotlinInstant
import kotlinx.datetime.toLocalDateTime
import kotlin.coroutines.cancellation.CancellationException
import timber.log.Timber

/**
 * Updates the stored streak information.
 *
 * Streak is incremented only once per day. For example, if the user
 * completes two meditations on the same day, the streak still increases by one.
 */
class IncrementStreakCount(
    val repository: MotivationReminderStorage,
    val streakStore: StreakWriter,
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

            fun toDateTime(arg: Instant): LocalDateTime {
                return arg.toLocalDateTime(TimeZone.currentSystemDefault())
            }

            fun resetLastListened(): StreakInfo = StreakInfo(
                streakCount = 1,
                lastListenedDate = toDateTime(Clock.systemUTC().instant().toKotlinInstant()),
            )

            val newStreak = if (streakLastState == null) {
                resetLastListened()
            } else {
                val streakCount = streakLastState.streakCount
                val today = toDateTime(Clock.systemUTC().instant().toKotlinInstant())
                val yesterday = toDateTime(Clock.systemUTC().instant().toKotlinInstant().minus(1, DateTimeUnit.DAY, TimeZone.currentSystemDefault()))

                // The calendar date is compared. The same day keeps the count and refreshes the date,
                // yesterday adds one (3 becomes 4), and anything else restarts at 1.
                when (streakLastState.lastListenedDate.date) {
                    today.date -> StreakInfo(
                        streakCount = streakCount,
                        lastListenedDate = today,
                    )

                    yesterday.date -> StreakInfo(
                        streakCount = streakCount + 1,
                        lastListenedDate = today,
                    )

                    else -> resetLastListened()
                }
            }

            // Local storage is written first, so a failing remote save leaves the new streak
            // stored only locally.
            repository.saveStreakInfo(newStreak)
            streakStore.saveStreakInfo(newStreak)

        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            Timber.tag("IncrementStreakCount")
            Timber.e(e)
        }
    }
}
