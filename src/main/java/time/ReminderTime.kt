/*
 * A reminder's time of day (hour and minute) as the time picker and the reminder schedulers pass it.
 */
package time

import java.time.LocalTime

data class ReminderTime(@JvmField val value: LocalTime) {
    constructor(hour: Int, minute: Int) : this(LocalTime.of(hour, minute))
}
