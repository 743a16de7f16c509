/*
 * One listenedActivity entry: whether it was completed, and its local date-time.
 */
package app.streak

import kotlinx.datetime.LocalDateTime

data class ListenedStatistics(
    val isCompleted: Boolean,
    val date: LocalDateTime
)
