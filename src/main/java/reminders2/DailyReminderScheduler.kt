/*
 * Reads the stored daily reminder and either cancels its alarm or schedules it for the next
 * occurrence of its time of day. The alarm intent is rebuilt identically on each call, so
 * scheduling and cancelling always target the same broadcast.
 */
package reminders2

import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import app.data.repository.AlarmScheduler
import app.brarivel.receiver.NotificationsAlarmReceiver
import g00.AlarmProvider
import settings.ReminderStore
import java.util.Calendar

class DailyReminderScheduler (
    private val context: Context,
    private val alarmScheduler: AlarmScheduler,
    private val reminderStore: ReminderStore,
    private val alarmProvider: AlarmProvider
) {
    fun scheduleDailyReminder() {
        // With no stored reminder, nothing is scheduled or cancelled.
        val dailyReminder = reminderStore.dailyReminder ?: return

        val newIntent = Intent(context, NotificationsAlarmReceiver::class.java).apply {
            putExtra("notification_type", NotificationsAlarmReceiver.NotificationType.DAILY_REMINDER)
        }
        // Request code 995 differs from the motivation codes 996 to 1006, so these alarms do not
        // replace each other.
        val alarmIntent = PendingIntent.getBroadcast(
            context,
            995,
            newIntent,
            PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
        )
        // If the reminder is disabled or exact alarms cannot be scheduled, the pending alarm is
        // cancelled instead.
        if (!dailyReminder.isEnabled || !(alarmProvider.scheduler as AlarmScheduler).canPostNotifications()) {
            alarmScheduler.cancelAndDisableAlarm(alarmIntent)
            return
        }

        val calendar = Calendar.getInstance()
        calendar.timeInMillis = System.currentTimeMillis()
        calendar.set(Calendar.HOUR_OF_DAY, dailyReminder.time.hour)
        calendar.set(Calendar.MINUTE, dailyReminder.time.minute)
        calendar.set(Calendar.SECOND, 0)
        calendar.set(Calendar.MILLISECOND, 0)

        // A time already reached today moves to tomorrow: at 09:00, a reminder set for 08:30 fires
        // tomorrow at 08:30. Equality also counts as reached.
        if (calendar.timeInMillis <= System.currentTimeMillis()) {
            calendar.add(Calendar.DAY_OF_MONTH, 1)
        }

        val triggerTime = calendar.timeInMillis

        alarmScheduler.scheduleOneTimeAlarm(AlarmScheduler.ScheduledAlarm.OneTimeAlarm(alarmIntent, triggerTime))
    }
}
