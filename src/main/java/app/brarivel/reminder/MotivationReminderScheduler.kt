/*
 * Plans up to ten motivation notifications spread evenly across a daily time window, plus one
 * follow-up alarm after the window ends. It loads the settings, finds the next window whose end is
 * still ahead, and splits that window into frequency equal intervals. Each slot is a separate
 * PendingIntent keyed by its own request code. If the reminder is missing, disabled, or
 * notifications can't be posted, every slot alarm and the follow-up alarm are cancelled instead.
 */
package app.brarivel.reminder

import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import app.brarivel.receiver.MotivationPlannerAlarmReceiver
import app.brarivel.receiver.NotificationsAlarmReceiver
import provider.AlarmProvider
import app.data.repository.AlarmScheduler
import java.util.Calendar
import java.util.concurrent.TimeUnit
import logging.ErrorLogger
import time.ReminderTime

class MotivationReminderScheduler(
    private val context: Context,
    private val motivationLoader: MotivationReminderLoader,
    private val alarms: AlarmScheduler,
    private val alarmProvider: AlarmProvider
) {
    companion object {
        val ONE_DAY_MILLIS: Long = TimeUnit.DAYS.toMillis(1L)
        /**
         * Slot request codes run from 996 to 1005, which keeps them distinct from the follow-up
         * code 1006.
         */
        const val SLOT_COUNT = 10
        const val BASE_REQUEST_CODE = 996
        const val DAY_CHANGER_REQUEST_CODE = 1006
        
        /**
         * Returns today's date at the given time of day, moved by dayOffset days.
         */
        fun calendarForTime(time: ReminderTime, dayOffset: Int): Calendar {
            val calendar = Calendar.getInstance()
            calendar.timeInMillis = System.currentTimeMillis()
            calendar.set(Calendar.HOUR_OF_DAY, time.value.hour)
            calendar.set(Calendar.MINUTE, time.value.minute)
            calendar.set(Calendar.SECOND, time.value.second)
            calendar.set(Calendar.MILLISECOND, 0)
            calendar.add(Calendar.DAY_OF_MONTH, dayOffset)
            return calendar
        }
    }

    fun scheduleMotivationReminders() {
        val motivationReminder = motivationLoader.getMotivationReminder()

        if (motivationReminder == null ||
            !motivationReminder.isEnabled ||
            !(alarmProvider.scheduler as AlarmScheduler).canPostNotifications()
        ) {
            ErrorLogger.logger.e("ScheduleMotivationReminder: disabled, cancelling all motivation alarms")
            alarms.cancelAndDisableAlarm(createSlotIntent(0))
            for (i in 1 until SLOT_COUNT) {
                alarms.cancelAlarm(createSlotIntent(i))
            }
            // This is built the same way as the scheduled follow-up intent, so cancelling it
            // removes that alarm.
            val dayChangerIntent = PendingIntent.getBroadcast(
                context,
                DAY_CHANGER_REQUEST_CODE,
                Intent(context, MotivationPlannerAlarmReceiver::class.java),
                PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
            )
            alarms.cancelAlarm(dayChangerIntent)
            return
        }

        val startTime = motivationReminder.startTime
        val endTime = motivationReminder.endTime

        // Calculate dayOffset for startTime.
        // If endTime's time-of-day is earlier than startTime's, the window crosses midnight.
        val dayOffset: Int = if (startTime.value <= endTime.value) 0 else 1
        val now = System.currentTimeMillis()

        // Compute the start/end calendars of the window that ends today
        var startCal = calendarForTime(startTime, -dayOffset)
        var endCal = calendarForTime(endTime, 0)

        // Shift both pointers forward by whole days until the end time is in the future
        while (endCal.timeInMillis <= now) {
            startCal.timeInMillis += ONE_DAY_MILLIS
            endCal.timeInMillis += ONE_DAY_MILLIS
        }

        val windowStartMs: Long = startCal.timeInMillis
        val windowEndMs: Long = endCal.timeInMillis

        val frequency: Int = motivationReminder.frequency
        // frequency is above zero, since the loader returns null otherwise. For example, 09:00 to
        // 21:00 with frequency 4 gives a 3-hour interval, with slots at 09:00, 12:00, 15:00 and
        // 18:00. No slot falls on the window end.
        val intervalMs: Long = (windowEndMs - windowStartMs) / frequency

        ErrorLogger.logger.e(
            "ScheduleMotivationReminder: motivationReminder = $motivationReminder, " +
            "windowStartMs = $windowStartMs, windowEndMs = $windowEndMs, intervalMs = $intervalMs"
        )

        for (i in 0 until SLOT_COUNT) {
            val intent: PendingIntent = createSlotIntent(i)
            // Slots beyond frequency are cancelled, which clears alarms left over from a higher
            // earlier frequency. A frequency above 10 still divides the window by frequency, but
            // only 10 slots are set.
            if (i >= frequency) {
                alarms.cancelAlarm(intent)
                continue
            }

            val alarmMs: Long = windowStartMs + i * intervalMs
            // If this runs at 13:00 in the 09:00 to 21:00 example, slots 0 and 1 are cancelled,
            // and the 15:00 and 18:00 slots are set.
            if (alarmMs > now) {
                alarms.scheduleOneTimeAlarm(
                    alarm = AlarmScheduler.ScheduledAlarm.OneTimeAlarm(alarmMs, intent)
                )
            } else {
                alarms.cancelAlarm(intent)
            }
        }

        val dayChangerIntent = PendingIntent.getBroadcast(
            context,
            DAY_CHANGER_REQUEST_CODE,
            Intent(context, MotivationPlannerAlarmReceiver::class.java),
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        )
        alarms.scheduleOneTimeAlarm(
            alarm = AlarmScheduler.ScheduledAlarm.OneTimeAlarm(
                windowEndMs + 60000L,
                dayChangerIntent
            )
        )
    }

    fun createSlotIntent(slotIndex: Int): PendingIntent {
        val intent = Intent(context, NotificationsAlarmReceiver::class.java).putExtra(
            "notification_type",
            NotificationsAlarmReceiver.NotificationType.MOTIVATION_REMINDER
        ).putExtra("motivation_slot_index", slotIndex)
        // PendingIntent matching ignores extras, so the distinct request code is what keeps the
        // slots apart. The same index always returns a PendingIntent that matches that slot's
        // alarm.
        val requestCode: Int = BASE_REQUEST_CODE + slotIndex
        return PendingIntent.getBroadcast(context, requestCode, intent, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE)
    }
}
