/*
 * A streak count paired with the local date-time of the last listen it covers.
 */
package app.streak

import kotlinx.datetime.LocalDateTime

data class StreakInfo(
    val streakCount: Int,
    val lastListenedDate: LocalDateTime,
)
