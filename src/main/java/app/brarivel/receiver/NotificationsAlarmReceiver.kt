/*
 * Handles reminder alarms by reading the notification type from a serialized enum extra.
 * Motivation reminders always go to NotificationDeliveryWorker through WorkManager, and so do
 * daily reminders while no activity is visible; the worker receives only the type's name string. A
 * daily reminder arriving while the app is visible just schedules the next daily reminder. A
 * missing or unreadable type ends handling after the base class.
 */
package app.brarivel.receiver

import android.content.Context
import android.content.Intent
import androidx.annotation.Keep
import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequest
import androidx.work.workDataOf
import app.brarivel.service.NotificationDeliveryWorker
import app.brarivel.navigation.AppState
import javax.inject.Inject
import kotlinx.serialization.SerialName
import receiver.NotificationsAlarmReceiverBase
import reminders2.DailyReminderScheduler
import schedulers.NotificationDeliveryScheduler
import timber.log.Timber

class NotificationsAlarmReceiver : NotificationsAlarmReceiverBase() {

    @Inject
    lateinit var scheduleDailyReminder: DailyReminderScheduler

    @Inject
    lateinit var enqueueNotificationDelivery: NotificationDeliveryScheduler

    @Keep
    enum class NotificationType(val notificationId: Int) {
        @SerialName("Reminder") DAILY_REMINDER(0),
        @SerialName("MotivationReminder") MOTIVATION_REMINDER(2)
    }


    companion object {
        /**
         * Slot used when the intent has no motivation_slot_index extra, which always happens for
         * daily reminders sent without one.
         */
        const val defaultSlotIndex = 0
    }

    override fun onReceive(context: Context, intent: Intent?) {
        super.onReceive(context, intent)
        // The app counts as foreground when at least one activity is visible.
        val isForeground = AppState.startedCount > 0

        // A failing cast or deserialization is reported and turns into null, so nothing else
        // happens.
        val type = try {
            intent?.getSerializableExtra("notification_type") as? NotificationType
        } catch (e: Exception) {
            Timber.e(Exception("Failed to deserialize NotificationType", e))
            null
        }

        type?.let {
            // The intent cannot be null here, because the non-null type was read from it.
            val slotIndex = intent!!.getIntExtra("motivation_slot_index", defaultSlotIndex)
            Timber.d("NotificationsAlarmReceiver#onReceive, notificationType = $type, isForeground = $isForeground, slotIndex = $slotIndex")

            if (!isForeground || it == NotificationType.MOTIVATION_REMINDER) {
                val notificationDelivery = enqueueNotificationDelivery
                Timber.d("EnqueueNotificationDelivery called for $it, slotIndex = $slotIndex")
                val request = OneTimeWorkRequest.Builder(NotificationDeliveryWorker::class.java)
                    .setInputData(workDataOf("notification_type_name" to it.name))
                    .build()
                // Motivation reminders get one unique work per slot, daily reminders share one
                val uniqueWorkName = when (it) {
                    // Slot 1 gives "NotificationDelivery-MOTIVATION_REMINDER-1", so REPLACE only
                    // overrides pending work for that same slot.
                    NotificationType.MOTIVATION_REMINDER -> "NotificationDelivery-${it.name}-$slotIndex"
                    NotificationType.DAILY_REMINDER -> "NotificationDelivery-${it.name}"
                }
                notificationDelivery.workManager.enqueueUniqueWork(uniqueWorkName, ExistingWorkPolicy.REPLACE, request)
                // Returning skips the daily reschedule below for every delivered notification.
                return
            }

            // Reached only for a daily reminder while an activity is visible.
            if (it == NotificationType.DAILY_REMINDER) {
                scheduleDailyReminder.scheduleDailyReminder()
            }
        }
    }
}
