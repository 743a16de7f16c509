/*
 * A state reducer that sets the check-in flag on every mood entry whose id matches, across all day
 * groups. Other entries are kept as they are, and every group and list is rebuilt even when
 * nothing matches.
 */
package calendar

import kotlinx.collections.immutable.toImmutableList

internal class CheckInMarker(
    val entryId: String,
    val checkIn: Boolean
) : (CalendarScreenState) -> CalendarScreenState {

    override fun invoke(state: CalendarScreenState): CalendarScreenState {
        val history = state.history.map { dayHistoryGroup ->
            val entries = dayHistoryGroup.entries.map { dayHistoryEntry ->
                if (dayHistoryEntry is MoodItem && dayHistoryEntry.id == entryId)
                    dayHistoryEntry.copy(isNoteExpanded = checkIn)
                else dayHistoryEntry
            }

            dayHistoryGroup.copy(entries = entries.toImmutableList())
        }
        return state.copy(history = history.toImmutableList())
    }
}
