/*
 * Holds the view binding for one day cell, bound once from the view the calendar library supplies.
 */
package app.brarivel.ui.calendar

import android.view.View
import app.brarivel.databinding.ItemCalendarCalendarDayBinding
import com.kizitonwose.calendarview.ui.ViewContainer

class DayViewContainer(view: View) : ViewContainer(view) {
    val binding = ItemCalendarCalendarDayBinding.bind(view)
}
