/*
 * Spreads a set number of motivation notifications evenly across a daily time window, using up to
 * ten alarm slots plus one follow-up alarm after the window ends. Each call finds the next window
 * that has not ended, schedules the future slots and removes the rest. When disabled, it clears
 * everything.
 */
package reminders2

import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import app.data.repository.AlarmScheduler
import app.brarivel.receiver.MotivationPlannerAlarmReceiver
import app.brarivel.receiver.NotificationsAlarmReceiver
import g00.AlarmProvider
import kotlinx.datetime.LocalTime
import streak.MotivationReminderStorage
import timber.log.Timber
import java.util.Calendar
import java.util.concurrent.TimeUnit

class MotivationReminderScheduler(
    private val context: Context,
    private val settingsStore: MotivationReminderStorage,
    private val alarmScheduler: AlarmScheduler,
    private val alarmProvider: AlarmProvider
) {

    fun scheduleMotivationReminders() {
        val motivationReminder = settingsStore.reminderSettings

        // Missing settings, a disabled reminder or no exact-alarm ability all clear slots 0 to 9
        // and the follow-up alarm.
        if (motivationReminder == null || !motivationReminder.isEnabled
            || !(alarmProvider.scheduler as AlarmScheduler).canPostNotifications()) {
            Timber.d("ScheduleMotivationReminder: disabled, cancelling all motivation alarms")
            alarmScheduler.cancelAndDisableAlarm(motivationPendingIntent(0))
            for (slot in 1 until 10) {
                alarmScheduler.cancelAlarm(motivationPendingIntent(slot))
            }
            val resetIntent = PendingIntent.getBroadcast(
                context,
                1006,
                Intent(context, MotivationPlannerAlarmReceiver::class.java),
                PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
            )
            alarmScheduler.cancelAlarm(resetIntent)
            return
        }
        val startEvent = motivationReminder.startTime
        val endEvent = motivationReminder.endTime
        // A start later than the end means the window crosses midnight, for example 22:00 to
        // 02:00, so the window that ends today started the day before.
        val spansMidnight = startEvent > endEvent

        val now = System.currentTimeMillis()
        val startDayOffset = if (spansMidnight) -1 else 0
        val endDayOffset = 0
        var windowStartMs = calendarFor(startEvent, startDayOffset).timeInMillis
        var windowEndMs = calendarFor(endEvent, endDayOffset).timeInMillis
        // Shifts the whole window by whole days until its end lies in the future, so a window that
        // closed earlier today moves to tomorrow.
        while (windowEndMs <= now) {
            windowStartMs += oneDayMillis
            windowEndMs += oneDayMillis
        }

        val frequency = motivationReminder.frequency
        // Slots are spaced evenly from the start. For example, 09:00 to 21:00 with frequency 4
        // gives 3 hours, so the triggers are 09:00, 12:00, 15:00 and 18:00.
        val intervalMs = (windowEndMs - windowStartMs) / frequency
        Timber.d(
            "ScheduleMotivationReminder: motivationReminder = $motivationReminder, " +
                "windowStartMs = $windowStartMs, windowEndMs = $windowEndMs, intervalMs = $intervalMs"
        )

        // Only ten slots exist, so at most ten alarms are set. Slots at or beyond the frequency
        // are removed, so lowering the frequency leaves no stale alarms.
        for (slotIndex in 0 until 10) {
            val pendingIntent = motivationPendingIntent(slotIndex)
            if (slotIndex >= frequency) {
                alarmScheduler.cancelAlarm(pendingIntent)
                continue
            }

            val triggerTimeMs = windowStartMs + slotIndex * intervalMs
            // Slots already past in the current window are removed rather than fired late.
            if (triggerTimeMs > now) {
                alarmScheduler.scheduleOneTimeAlarm(AlarmScheduler.ScheduledAlarm.OneTimeAlarm(pendingIntent, triggerTimeMs))
            } else {
                alarmScheduler.cancelAlarm(pendingIntent)
            }
        }

        val resetIntent = PendingIntent.getBroadcast(
            context,
            1006,
            Intent(context, MotivationPlannerAlarmReceiver::class.java),
            PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
        )
        // The follow-up broadcast fires one minute after the window closes.
        alarmScheduler.scheduleOneTimeAlarm(AlarmScheduler.ScheduledAlarm.OneTimeAlarm(resetIntent, windowEndMs + 60_000L))
    }

    /**
     * Each slot uses request code 996 plus its index and carries that index as an extra, which
     * keeps the ten alarms distinct.
     */
    private fun motivationPendingIntent(slotIndex: Int): PendingIntent {
        return PendingIntent.getBroadcast(
            context,
            996 + slotIndex,
            Intent(context, NotificationsAlarmReceiver::class.java).apply {
                putExtra("notification_type", NotificationsAlarmReceiver.NotificationType.MOTIVATION_REMINDER)
                putExtra("motivation_slot_index", slotIndex)
            },
            PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
        )
    }

    private companion object {
        private val oneDayMillis: Long = TimeUnit.DAYS.toMillis(1L)

        /**
         * Takes today's date at the given time, with seconds kept and milliseconds zeroed, then
         * moves it by dayOffset days.
         */
        private fun calendarFor(eventTime: LocalTime, dayOffset: Int): Calendar = Calendar.getInstance().apply {
            timeInMillis = System.currentTimeMillis()
            set(Calendar.HOUR_OF_DAY, eventTime.hour)
            set(Calendar.MINUTE, eventTime.minute)
            set(Calendar.SECOND, eventTime.second)
            set(Calendar.MILLISECOND, 0)
            add(Calendar.DAY_OF_MONTH, dayOffset)
        }
    }
}
