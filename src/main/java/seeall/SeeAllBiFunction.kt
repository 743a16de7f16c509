/*
 * Adapts a two-argument callback to one of three targets picked by kind: 0 forwards p1 as a card
 * click, 1 sends ItemCheckedUpdate to CalendarViewModel, others pass only p1 on.
 */
package seeall

import android.os.Parcelable
import calendar.CalendarViewModel
import calendar.ItemCheckedUpdate

internal class SeeAllBiFunction(
    private val card: Any?,
    private val kind: Int,
) : Function2<Any?, Any?, Unit> {

    override fun invoke(p1: Any?, p2: Any?) {
        when (kind) {
            0 -> (card as CardClickFunction).invoke(p1 as Parcelable)
            1 -> (card as CalendarViewModel).updateState(
                ItemCheckedUpdate(p1 as String, p2 as Boolean),
            )
            else -> (card as y2.g_2.a_2.a).invoke(p1)
        }
    }
}
