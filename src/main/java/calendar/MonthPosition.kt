/*
 * A calendar cell's place in its month: the first day, the last day, or between.
 */
package calendar

enum class MonthPosition {
    FIRST,
    MIDDLE,
    LAST,
}
