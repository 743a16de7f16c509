/*
 * Six constants naming how a day joins a streak: none, left, right, both, or a left or right tail.
 */
package app.brarivel.ui.calendar.model

enum class CalendarDayStreakType {
    NO_STREAK, STREAK_LEFT, STREAK_RIGHT, STREAK_BOTH,
    STREAK_TAIL_LEFT, STREAK_TAIL_RIGHT
}
