/*
 * A day's place in a run of consecutive listening days (CalendarViewModel.buildRangePositions):
 * the first day, a day inside, or the last day. Lone days have none.
 */
package calendar

enum class CalendarMood {
    START,
    MIDDLE,
    END,
}
