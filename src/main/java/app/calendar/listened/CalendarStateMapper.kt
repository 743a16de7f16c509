/*
 * Builds state reducers and guarded callbacks for the calendar's history list. The reducer
 * rebuilds the nested immutable lists and changes only the entry whose id matches.
 */
package app.calendar.listened

import kotlinx.collections.immutable.toImmutableList

/**
 * Every `MoodEntry` with a matching id in any group gets the new `isSelected` value. Other items
 * are kept as they are, so an unknown id yields a state whose contents are equal to the input.
 */
fun CalendarStateMapper(id: String, isSelected: Boolean): (CalendarScreenState) -> CalendarScreenState = { state ->
    state.copy(
        history = state.history.map { group ->
            group.copy(
                entries = group.entries.map { item ->
                    if (item is MoodEntry && item.id == id) {
                        item.copy(isSelected = isSelected)
                    } else {
                        item
                    }
                }.toImmutableList()
            )
        }.toImmutableList()
    )
}

/**
 * While disabled, the toggle value is dropped rather than forwarded.
 */
fun CalendarToggleCallback(onToggle: (Boolean) -> Unit, isEnabled: Boolean): (Boolean) -> Unit = { value ->
    if (isEnabled) {
        onToggle(value)
    }
}
