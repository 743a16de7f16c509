/*
 * A calendar cell's column in its week row: the locale's first day, its last day, or between.
 */
package calendar

enum class WeekPosition {
    FIRST,
    MIDDLE,
    LAST,
}
