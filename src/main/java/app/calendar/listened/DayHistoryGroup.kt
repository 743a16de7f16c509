/*
 * Holds one day of history: its date, a key, a caption, the day's sorted entries and its streak
 * position.
 */
package app.calendar.listened

import glide.Text
import kotlinx.collections.immutable.ImmutableList
import java.time.LocalDate

internal data class DayHistoryGroup(
    val localDate: LocalDate,
    val key: Int,
    val label: Text,
    val entries: ImmutableList<ListenedContentItem>,
    val streakPosition: StreakPosition?,
)
