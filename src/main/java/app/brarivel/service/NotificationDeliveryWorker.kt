/*
 * Runs as a background WorkManager job that posts one reminder notification of the type named in
 * its input data. doWork decodes the type and hands it to sendNotification, which re-arms the
 * daily reminder when needed, registers the channel, asks buildMessage for the text and posts the
 * result. buildMessage picks a random string resource by name; for motivation reminders the choice
 * depends on the onboarding goal answer and on the days since the first motivation notification.
 * That first date, a timestamp and a counter are kept in StorageDataSource.
 */
package app.brarivel.service

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.app.TaskStackBuilder
import android.content.Context
import android.content.Intent
import android.os.Build
import androidx.core.app.NotificationCompat
import androidx.work.CoroutineWorker
import androidx.work.ListenableWorker.Result
import androidx.work.WorkerParameters
import app.brarivel.R
import app.brarivel.data.model.MeditationGoalAnswer
import app.brarivel.receiver.NotificationsAlarmReceiver
import app.brarivel.ui.main.MainActivity
import app.brarivel.ui.splash.SplashScreenActivity
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import app.downloads.OnboardingRepository
import reminders2.DailyReminderScheduler
import app.content.strapi.StorageDataSource
import timber.log.Timber
import java.time.Instant
import java.time.LocalDate
import java.time.temporal.ChronoUnit
import kotlin.math.abs

class NotificationDeliveryWorker @AssistedInject constructor(
    @Assisted private val context: Context,
    @Assisted workerParams: WorkerParameters,
    private val scheduleDailyReminder: DailyReminderScheduler,
    private val storageDataSource: StorageDataSource,
    private val onboardingRepository: OnboardingRepository,
) : CoroutineWorker(context, workerParams) {

    /**
     * Lets the worker be built with the runtime Context and WorkerParameters while the other
     * constructor dependencies are injected.
     */
    @AssistedFactory
    interface Factory {
        fun create(context: Context, workerParams: WorkerParameters): NotificationDeliveryWorker
    }

    override suspend fun doWork(): Result {
        // A missing type name fails the job at once, and Result.failure means WorkManager does not
        // retry it.
        val typeName = inputData.getString("notification_type_name")
            ?: return Result.failure()
        // valueOf throws on an unknown name; runCatching turns that into null, so a bad name also
        // ends in failure.
        val type = runCatching {
            NotificationsAlarmReceiver.NotificationType.valueOf(typeName)
        }.getOrNull() ?: return Result.failure()
        // Any exception from building or posting the notification is reported and becomes a
        // non-retried failure.
        return try {
            sendNotification(type)
            Result.success()
        } catch (e: Exception) {
            Timber.e(Exception("NotificationDeliveryWorker failed for $type", e))
            Result.failure()
        }
    }

    private suspend fun sendNotification(type: NotificationsAlarmReceiver.NotificationType) {
        // The next daily reminder is scheduled before anything else, so the chain continues even
        // if posting fails later.
        if (type == NotificationsAlarmReceiver.NotificationType.DAILY_REMINDER) {
            scheduleDailyReminder.scheduleDailyReminder()
        }

        val notificationManager =
            context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        val notificationChannelNameResource = when (type) {
            NotificationsAlarmReceiver.NotificationType.DAILY_REMINDER -> R.string.reminders_channel
            NotificationsAlarmReceiver.NotificationType.MOTIVATION_REMINDER ->
                R.string.motivation_reminder_channel
        }
        val notificationChannelName = context.getString(notificationChannelNameResource)
        // Each type gets its own channel, and the same id is reused below as the notification
        // group key.
        val notificationChannelId = when (type) {
            NotificationsAlarmReceiver.NotificationType.DAILY_REMINDER -> "app.brarivel.REMINDERS"
            NotificationsAlarmReceiver.NotificationType.MOTIVATION_REMINDER -> "app.brarivel.MOTIVATION_REMINDERS"
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val importance = NotificationManager.IMPORTANCE_HIGH
            val notificationChannel =
                NotificationChannel(notificationChannelId, notificationChannelName, importance)
            notificationChannel.enableVibration(true)
            notificationManager.createNotificationChannel(notificationChannel)
        }

        val (title, text) = buildMessage(type)
        // With no text nothing is posted; only the title may be null, and the app name replaces
        // it.
        if (text == null) return

        // A tap opens SplashScreenActivity with MainActivity beneath it in the back stack; request
        // code 0 with FLAG_UPDATE_CURRENT makes every notification share one PendingIntent,
        // updated on each call.
        val pendingIntent = TaskStackBuilder
            .create(context)
            .addParentStack(MainActivity::class.java)
            .addNextIntent(Intent(context, SplashScreenActivity::class.java))
            .getPendingIntent(
                0,
                PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
            )

        val builder = NotificationCompat.Builder(context, notificationChannelId)
            .setSmallIcon(R.drawable.ic_app_monochrome_56)
            .setContentTitle(title ?: context.getString(R.string.app_name))
            .setContentText(text)
            .setStyle(NotificationCompat.BigTextStyle().bigText(text))
            .setDefaults(NotificationCompat.DEFAULT_ALL)
            .setGroup(notificationChannelId)
            .setPriority(NotificationCompat.PRIORITY_HIGH)
            .setAutoCancel(true)
            .setContentIntent(pendingIntent)

        val notification = builder.build()
        // Reusing the type's notificationId replaces any earlier notification of the same type
        // instead of stacking a new one.
        notificationManager.notify(type.notificationId, notification)
    }

    private suspend fun buildMessage(
        type: NotificationsAlarmReceiver.NotificationType
    ): Pair<String?, String?> {
        try {
            return when (type) {
                NotificationsAlarmReceiver.NotificationType.DAILY_REMINDER -> {
                    // The inclusive range picks one of reminders_dailyMeditation_message1 to
                    // message18, looked up by name at runtime.
                    val messages = 1..18
                    val idx = messages.random()
                    val idc = context.resources.getIdentifier(
                        "reminders_dailyMeditation_message$idx",
                        "string",
                        context.packageName
                    )
                    context.resources.getString(R.string.base_meditationWithMo) to
                        context.resources.getString(idc)
                }

                NotificationsAlarmReceiver.NotificationType.MOTIVATION_REMINDER -> {
                    val answer = onboardingRepository.onboardingGoalAnswer()
                    // Only the SMOKING and ALCOHOL answers get goal-specific pools; every other
                    // answer uses the general pool of 222 messages.
                    val resIdentifierId = when (answer) {
                        MeditationGoalAnswer.SMOKING -> randomMessageResId(
                            getDaysSinceFirstNotification(),
                            context,
                            "reminders_affirmations_smoking_message"
                        )

                        MeditationGoalAnswer.ALCOHOL -> randomMessageResId(
                            getDaysSinceFirstNotification(),
                            context,
                            "reminders_affirmations_alcohol_message"
                        )

                        else -> {
                            val messages = 1..222
                            val idx = messages.random()
                            context.resources.getIdentifier(
                                "reminders_affirmations_message$idx",
                                "string",
                                context.packageName
                            )
                        }
                    }
                    null to context.resources.getString(resIdentifierId)
                }
            }
        } finally {
            // A motivation reminder is recorded even if its message could not be built
            if (type == NotificationsAlarmReceiver.NotificationType.MOTIVATION_REMINDER) {
                // This record is made before sendNotification posts anything, so it counts even if
                // posting later fails.
                storageDataSource.saveTimestamp(Instant.now())
                storageDataSource.incrementMotivationNotificationsCount()
            }
        }
    }

    /**
     * Returns the whole days since the stored first motivation date; on the first call it stores
     * today and returns 0.
     */
    private suspend fun getDaysSinceFirstNotification(): Int {
        val date: LocalDate = try {
            LocalDate.parse(
                storageDataSource.prefs.getString("first_motivation_notification_date", "")
            )
        } catch (e: Exception) {
            // A missing or unparsable stored value, including the empty default, becomes null and
            // falls into the run block below.
            null
        } ?: run {
            val today = LocalDate.now()
            storageDataSource.saveFirstMotivationNotificationDate(today)
            // This returns from the whole function, not just from the run block.
            return 0
        }
        val today = LocalDate.now()
        // abs keeps the result non-negative if the stored date lies after today.
        return abs(ChronoUnit.DAYS.between(date, today)).toInt()
    }

    private fun randomMessageResId(days: Int, context: Context, resIdBase: String): Int {
        // The pool starts at 50 and grows by 10 per day, capped at 272; for example, day 3 gives
        // 80 and day 23 or later gives 272.
        val total = (50 + days * 10).coerceAtMost(222 + 50)
        val randomNumberBelowTotal = (1..total).random()
        // Draws of 1 to 50 pick a goal-specific message, so on day 0 only those can appear.
        return if (randomNumberBelowTotal <= 50) {
            context.resources.getIdentifier(
                "$resIdBase$randomNumberBelowTotal",
                "string",
                context.packageName
            )
        } else {
            // Draws above 50 map to the general pool counting down from 222; with total 80, a draw
            // of 60 picks reminders_affirmations_message213.
            context.resources.getIdentifier(
                "reminders_affirmations_message${273 - randomNumberBelowTotal}",
                "string",
                context.packageName
            )
        }
    }
}
