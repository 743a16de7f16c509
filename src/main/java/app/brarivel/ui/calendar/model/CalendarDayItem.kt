/*
 * Holds one calendar day's optional emoji, meditation flag and today marker.
 */
package app.brarivel.ui.calendar.model

data class CalendarDayItem(val emoji: String?, val meditated: Boolean, val today: Boolean)
