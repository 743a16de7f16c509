/*
 * Holds the view binding for one month header, bound once from the view the calendar library
 * supplies.
 */
package app.brarivel.ui.calendar

import android.view.View
import app.brarivel.databinding.ItemCalendarCalendarHeaderBinding
import com.kizitonwose.calendarview.ui.ViewContainer

class MonthHeaderViewContainer(view: View) : ViewContainer(view) {
    val binding = ItemCalendarCalendarHeaderBinding.bind(view)
}
