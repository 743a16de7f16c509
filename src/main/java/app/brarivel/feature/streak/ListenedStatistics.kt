/*
 * Pairs a completion flag with the date-time it applies to.
 */
package app.brarivel.feature.streak

import kotlinx.datetime.LocalDateTime

internal data class ListenedStatistics(
    val isCompleted: Boolean,
    val date: LocalDateTime,
)
