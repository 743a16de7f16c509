/*
 * Works out the streak count a listen happening now would give, from the StreakInfo already
 * stored, and writes nothing back. If the last listen was yesterday the count goes up by one. If
 * it was today the count stays the same. Any other date, or no stored data, gives 1.
 */
package app.streak

import app.share.ShareStorageRepository
import kotlinx.datetime.Clock
import kotlinx.datetime.DateTimeUnit
import kotlinx.datetime.TimeZone
import kotlinx.datetime.minus
import kotlinx.datetime.toLocalDateTime

class CurrentStreakCalculator(
    private val repository: ShareStorageRepository
) {
    suspend fun calculateStreakCount(): Int {
        val current = repository.readData()
        val currentDate = Clock.System.now().toLocalDateTime(TimeZone.currentSystemDefault())
        val yesterday = Clock.System.now()
            .minus(1, DateTimeUnit.DAY, TimeZone.currentSystemDefault())
            .toLocalDateTime(TimeZone.currentSystemDefault())

        if (current != null &&
            (current.lastListenedDate.date == currentDate.date ||
                    current.lastListenedDate.date == yesterday.date)
        ) {
            // Dates are compared as calendar days in the system time zone. For example, a count of
            // 4 last set yesterday returns 5.
            return if (current.lastListenedDate.date == yesterday.date) {
                current.streakCount + 1
            } else {
                current.streakCount
            }
        }

        return 1
    }
}
