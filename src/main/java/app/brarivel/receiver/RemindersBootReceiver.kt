/*
 * After boot it schedules both the daily reminder and the motivation reminders again, in that
 * order, through their schedulers. Any other action, or a null intent, gets only the base class
 * handling.
 */
package app.brarivel.receiver

import android.content.Context
import android.content.Intent
import javax.inject.Inject
import receiver.RemindersBootReceiverBase
import reminders2.DailyReminderScheduler
import reminders2.MotivationReminderScheduler
import timber.log.Timber

class RemindersBootReceiver : RemindersBootReceiverBase() {

    @Inject
    lateinit var scheduleDailyReminder: DailyReminderScheduler

    @Inject
    lateinit var scheduleMotivationReminder: MotivationReminderScheduler

    override fun onReceive(context: Context, intent: Intent?) {
        super.onReceive(context, intent)

        when (intent?.action) {
            Intent.ACTION_BOOT_COMPLETED -> {
                Timber.d("RemindersBootReceiver: Boot completed so schedule reminders")
                scheduleDailyReminder.scheduleDailyReminder()
                scheduleMotivationReminder.scheduleMotivationReminders()
            }
        }
    }
}
