/*
 * Holds a streak count with the local date-time of the last listen.
 */
package app.brarivel.feature.streak

import kotlinx.datetime.LocalDateTime

data class StreakInfo(
    val streakCount: Int,
    val lastListenedDate: LocalDateTime,
)
