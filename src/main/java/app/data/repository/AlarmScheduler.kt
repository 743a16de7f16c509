/*
 * Wraps the system alarm service to set and cancel one-time reminder wake-up alarms, each
 * identified by its PendingIntent. Scheduling first cancels any alarm already set for that intent.
 * It then stops if notifications can't be posted, so a missing permission leaves no alarm set.
 * Otherwise it chooses exact or inexact while-idle delivery from the SDK level and the exact-alarm
 * permission. One of the two cancel methods also disables RemindersBootReceiver.
 */
package app.data.repository

import android.Manifest
import android.app.AlarmManager
import android.app.PendingIntent
import android.content.ComponentName
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import androidx.core.content.ContextCompat
import app.brarivel.receiver.RemindersBootReceiver
import logging.AppLogger

/** Schedules and cancels reminder alarms. */
class AlarmScheduler(private val context: Context) {

    private val alarmManager = context.getSystemService(Context.ALARM_SERVICE) as AlarmManager

    /** Exact when the exact-alarm permission is held, inexact while idle otherwise. */
    fun scheduleOneTimeAlarm(alarm: ScheduledAlarm.OneTimeAlarm) {
        val pendingIntent = alarm.operation
        // Cancelling before the permission check means an earlier alarm for this intent is not
        // left set when scheduling stops early.
        alarmManager.cancel(pendingIntent)

        if (!canPostNotifications()) {
            AppLogger.debug("Notifications are disabled so can't schedule alarms")
            return
        }

        // Below Android 12 (S), exact alarms need no permission. Because `||` short-circuits,
        // canScheduleExactAlarms runs only on S and later, where that API exists.
        val exactAlarmAllowed =
            Build.VERSION.SDK_INT < Build.VERSION_CODES.S || alarmManager.canScheduleExactAlarms()

        val startTimeInMillis = alarm.startTimeMs

        if (exactAlarmAllowed) {
            AppLogger.debug("Schedule one time alarm exactly [$alarm]")
            // The permission can be revoked between the check above and this call. The
            // SecurityException is then caught, and the same time and intent are set inexactly.
            try {
                alarmManager.setExactAndAllowWhileIdle(
                    AlarmManager.RTC_WAKEUP,
                    startTimeInMillis,
                    pendingIntent,
                )
            } catch (t: SecurityException) {
                AppLogger.warn(t, "Exact alarm permission lost, fall back to inexact while-idle alarm")
                alarmManager.setAndAllowWhileIdle(
                    AlarmManager.RTC_WAKEUP,
                    startTimeInMillis,
                    pendingIntent,
                )
            }
        } else {
            AppLogger.debug("Schedule one time alarm while idle (inexact) [$alarm]")
            // Without exact permission the alarm may fire late, but it still fires while the
            // device is idle.
            alarmManager.setAndAllowWhileIdle(
                AlarmManager.RTC_WAKEUP,
                startTimeInMillis,
                pendingIntent
            )
        }
    }

    /** Cancels the alarm and disables the boot receiver. */
    fun cancelAndDisableAlarm(pendingIntent: PendingIntent) {
        AppLogger.debug("Cancel alarm for intent: $pendingIntent")
        alarmManager.cancel(pendingIntent)
        // The enabled state set here persists across restarts, and DONT_KILL_APP keeps the running
        // process alive while the receiver is turned off.
        context.packageManager.setComponentEnabledSetting(
            ComponentName(context, RemindersBootReceiver::class.java),
            PackageManager.COMPONENT_ENABLED_STATE_DISABLED,
            PackageManager.DONT_KILL_APP
        )
    }

    /** Cancels a pending alarm by intent. */
    fun cancelAlarm(pendingIntent: PendingIntent) {
        AppLogger.debug("Cancel alarm for intent: $pendingIntent")
        alarmManager.cancel(pendingIntent)
    }

    fun canPostNotifications(): Boolean {
        // Before Android 13 (TIRAMISU), POST_NOTIFICATIONS is not a runtime permission, so posting
        // is treated as allowed.
        return if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
            true
        } else {
            ContextCompat.checkSelfPermission(context, Manifest.permission.POST_NOTIFICATIONS) ==
                PackageManager.PERMISSION_GRANTED
        }
    }

    sealed class ScheduledAlarm {
        data class OneTimeAlarm(
            val operation: PendingIntent,
            val startTimeMs: Long,
        ) : ScheduledAlarm()
    }
}
