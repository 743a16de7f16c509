/*
 * Supplies a lazy-list item that renders the week-day headers through SectionList.
 */
package calendar

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

internal fun weekDayHeadersItem(
    weekDayHeaders: List<WeekDayHeader>
): @Composable LazyItemScope.() -> Unit = {
    SectionList(weekDayHeaders)
}
