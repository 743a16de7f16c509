/*
 * Schedules or cancels the daily reminder alarm from stored settings. It loads the settings
 * through ReminderFailureListener and builds a broadcast PendingIntent for
 * NotificationsAlarmReceiver. It cancels the alarm when the reminder is off or notifications can't
 * be posted, and otherwise sets a one-time alarm at the next occurrence of the reminder time.
 * Nothing happens when no reminder time is stored.
 */
package app.brarivel.reminder

import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import app.brarivel.receiver.NotificationsAlarmReceiver
import provider.AlarmProvider
import app.data.repository.AlarmScheduler
import java.util.Calendar

class DailyReminderScheduler(private val context: Context, private val alarms: AlarmScheduler, private val reminderLoader: ReminderFailureListener, private val alarmProvider: AlarmProvider) {

    fun scheduleDailyReminder() {
        val reminder: DailyReminder? = this.reminderLoader.getDailyReminder()
        if (reminder == null) {
            return
        }
        // 995 is the request code of the daily reminder alarm
        val pendingIntent: PendingIntent = PendingIntent.getBroadcast(
            this.context,
            995,
            Intent(this.context, NotificationsAlarmReceiver::class.java).putExtra(
                "notification_type",
                NotificationsAlarmReceiver.NotificationType.DAILY_REMINDER
            ),
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        )
        val pending = pendingIntent
        // The PendingIntent is built with the same request code and intent on every call, so with
        // FLAG_UPDATE_CURRENT it matches the alarm set earlier, and cancelling it removes that
        // alarm.
        if (!reminder.isEnabled || !(this.alarmProvider.scheduler as AlarmScheduler).canPostNotifications()) {
            this.alarms.cancelAndDisableAlarm(pending)
        } else {
            val calendar: Calendar = Calendar.getInstance()
            calendar.setTimeInMillis(System.currentTimeMillis())
            val reminderTime = reminder.time
            // Fields 11 to 14 are HOUR_OF_DAY, MINUTE, SECOND and MILLISECOND, so the calendar now
            // holds today's date at the reminder time.
            calendar.set(11, reminderTime.hour)
            calendar.set(12, reminderTime.minute)
            calendar.set(13, 0)
            calendar.set(14, 0)
            // Field 5 is DAY_OF_MONTH. An 08:30 reminder checked at 09:00 is already past, so it
            // moves to tomorrow at 08:30; checked at 08:00, it stays today. An exact match also
            // counts as past.
            if (calendar.getTimeInMillis() <= System.currentTimeMillis()) {
                calendar.add(5, 1)
            }
            this.alarms.scheduleOneTimeAlarm(
            alarm = AlarmScheduler.ScheduledAlarm.OneTimeAlarm(
                calendar.getTimeInMillis(),
                pending
            )
            )
        }
    }
}
