/*
 * When the motivation planner alarm fires, it runs the base handling and logs the replanning. It
 * then asks MotivationReminderScheduler to schedule the motivation reminders again, so every
 * firing rebuilds the motivation reminder schedule.
 */
package app.brarivel.receiver

import android.content.Context
import android.content.Intent
import javax.inject.Inject
import receiver.MotivationPlannerAlarmReceiverBase
import reminders2.MotivationReminderScheduler
import timber.log.Timber

class MotivationPlannerAlarmReceiver : MotivationPlannerAlarmReceiverBase() {

    @Inject
    lateinit var scheduleMotivationReminder: MotivationReminderScheduler

    override fun onReceive(context: Context, intent: Intent?) {
        super.onReceive(context, intent)

        Timber.d("MotivationPlannerAlarmReceiver#onReceive: replanning motivation reminders")
        scheduleMotivationReminder.scheduleMotivationReminders()
    }
}
