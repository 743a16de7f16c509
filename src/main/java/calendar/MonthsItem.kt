/*
 * Supplies a lazy-list item that renders the months through MoodWeekPager.
 */
package calendar

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

internal fun monthsItem(
    months: List<MonthUiModel>
): @Composable LazyItemScope.() -> Unit = {
    MoodWeekPager(months)
}
