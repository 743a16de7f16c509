/*
 * Fills a lazy column in a fixed order. First come the weekday headers, then the month pager when
 * there are months, then a 42dp spacer, and then one item per history entry. The header, pager and
 * spacer use fixed keys so their item state survives list changes.
 */
package calendar

import seeall.SeeAllBiFunction
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.unit.dp
import keys.HistoryKey

class CalendarLazyColumnContent(
    val state: CalendarScreenState,
    val actions: SeeAllBiFunction,
) : (LazyListScope) -> Unit {

    override fun invoke(p1: LazyListScope) {
        val headers = state.weekDayHeaders
        p1.item(
            key = "calendar_header",
            content = composableLambdaInstance(1060698109, true, WeekDayHeadersItem(headers)),
        )
        val months = state.months
        // With an empty month list the pager item is left out entirely and is not rendered empty.
        if (months.isNotEmpty()) {
            p1.item(
                key = "calendar_pager",
                content = composableLambdaInstance(1445685013, true, MonthsItem(months)),
            )
        }
        val spacing = 42.dp
        // The spacer key is built from the Dp value's text, so a different spacing gives a
        // different item key.
        p1.item(
            key = "spacing_$spacing",
            content = composableLambdaInstance(-1606003209, true, SpacerItem(spacing)),
        )
        val historyKey = HistoryKey(0, 1)
        val history = state.history
        // The history item count is history.size. IndexedItemMapper supplies the item keys,
        // ListIndexAccessor supplies the content types, and each row is rendered by
        // LazyItemComposable with the actions.
        p1.items(
            history.size,
            IndexedItemMapper(historyKey, history),
            ListIndexAccessor(history),
            composableLambdaInstance(2039820996, true, LazyItemComposable(history, history, actions)),
        )
    }
}
