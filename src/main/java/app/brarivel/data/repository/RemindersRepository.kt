/*
 * Keeps one daily reminder alarm in step with the reminder time kept in StorageDataSource.
 * schedule stores a new time and rescheduleIfNeeded turns it into an exact AlarmManager alarm,
 * while disableReminders clears the time and cancels the alarm. Both paths also switch
 * RemindersBootReceiver on or off to match whether a time is stored. Request code 0 is used on
 * both paths to address the same pending broadcast.
 */
package app.brarivel.data.repository

import android.app.AlarmManager
import android.app.PendingIntent
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import app.brarivel.data.datasource.StorageDataSource
import app.brarivel.data.model.XMLReminder
import app.brarivel.feature.main.info.GetMainInfo
import app.brarivel.receiver.NotificationsAlarmReceiver
import app.brarivel.receiver.RemindersBootReceiver
import java.time.LocalTime
import java.util.Calendar
import javax.inject.Inject

class RemindersRepository @Inject constructor(
    private val context: Context,
    private val storageDataSource: StorageDataSource,
    private val getMainInfo: GetMainInfo
) {

    /**
     * The time must be stored before rescheduling, because rescheduleIfNeeded reads it back from
     * storage.
     */
    fun schedule(time: LocalTime) {
        storageDataSource.remindersTime = time
        rescheduleIfNeeded()
    }

    fun disableReminders() {
        storageDataSource.removeRemindersTime()

        val alarmManager = context.getSystemService(Context.ALARM_SERVICE) as AlarmManager
        val intent = Intent(context, NotificationsAlarmReceiver::class.java)
        val pendingIntent = PendingIntent.getBroadcast(context, 0, intent, PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT)

        // The boot receiver stays disabled while no reminder time is stored; DONT_KILL_APP keeps
        // the running process alive through the change.
        val receiver = ComponentName(context, RemindersBootReceiver::class.java)
        context.packageManager.setComponentEnabledSetting(
            receiver,
            PackageManager.COMPONENT_ENABLED_STATE_DISABLED,
            PackageManager.DONT_KILL_APP
        )

        alarmManager.cancel(pendingIntent)
    }

    suspend fun getRandomReminder(): XMLReminder {
        val xmlReminders = getMainInfo().reminders
        // random() throws NoSuchElementException if the reminders list is empty.
        return xmlReminders.random()
    }

    /**
     * With no stored time this falls through to disableReminders. Otherwise it replaces any
     * pending alarm with one at the next occurrence of the stored time. The alarm fires once, so
     * this must be called again for each following day.
     */
    fun rescheduleIfNeeded() {
        val remindersTime = storageDataSource.remindersTime
        if (remindersTime == null) {
            disableReminders()
            return
        }

        val alarmManager = context.getSystemService(Context.ALARM_SERVICE) as AlarmManager
        val intent = NotificationsAlarmReceiver.createRemindersIntent(context)
        val pendingIntent = PendingIntent.getBroadcast(context, 0, intent, PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT)

        val receiver = ComponentName(context, RemindersBootReceiver::class.java)
        context.packageManager.setComponentEnabledSetting(
            receiver,
            PackageManager.COMPONENT_ENABLED_STATE_ENABLED,
            PackageManager.DONT_KILL_APP
        )

        // Cancelling first leaves only one pending reminder, even though the same PendingIntent is
        // then set again.
        alarmManager.cancel(pendingIntent)

        val calendar = Calendar.getInstance().apply {
            timeInMillis = System.currentTimeMillis()
            set(Calendar.HOUR_OF_DAY, remindersTime.hour)
            set(Calendar.MINUTE, remindersTime.minute)
            set(Calendar.SECOND, 0)
            set(Calendar.MILLISECOND, 0)
        }
        // A time equal to now or already past moves to tomorrow: a stored 08:00 checked at 09:30
        // schedules 08:00 the next day.
        if (calendar.timeInMillis <= System.currentTimeMillis()) {
            calendar.add(Calendar.DAY_OF_MONTH, 1)
        }
        alarmManager.setExactAndAllowWhileIdle(
            AlarmManager.RTC_WAKEUP,
            calendar.timeInMillis,
            pendingIntent
        )
    }

    fun areRemindersEnabled(): Boolean {
        return storageDataSource.remindersTime != null
    }

    fun getRemindersTime(): LocalTime? {
        return storageDataSource.remindersTime
    }
}
