/*
 * Each test first sets up state: stored reminders, a download request, a user document or a widget
 * binding. It then triggers the system entry point and polls with until. until steps Robolectric's
 * main-looper clock and real time together until the awaited alarm, notification, work state or
 * view appears. Before every test, WorkManager is bound, notifications are permitted and App's
 * start-up reminder pass is awaited; after every test, WorkManager is unbound. Alarms are told
 * apart by their PendingIntent request codes and notifications by their ids. Some tests change
 * process-wide state (the default time zone, the auth session) and restore it themselves.
 */
package app.brarivel.receiver

import android.Manifest
import android.app.AlarmManager
import android.app.DownloadManager
import android.app.Notification
import android.app.NotificationManager
import android.appwidget.AppWidgetManager
import android.appwidget.AppWidgetProviderInfo
import android.content.BroadcastReceiver
import android.content.ComponentName
import android.content.Intent
import android.content.pm.PackageManager
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.Uri
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import androidx.work.impl.WorkManagerImpl
import app.brarivel.R
import app.brarivel.feature.widget.affirmation.LargeSellaDorReceiver
import app.brarivel.feature.widget.affirmation.MediumSellaDorReceiver
import app.brarivel.feature.widget.affirmation.SellaDorClockReceiver
import app.brarivel.feature.widget.affirmation.SmallSellaDorReceiver
import app.brarivel.navigation.AppState
import app.brarivel.ui.App
import app.injection.AppComponent
import app.injection.bindAppWorkManager
import app.injection.unbindAppWorkManager
import androidx.work.WorkInfo
import com.google.firebase.firestore.FirebaseFirestore
import com.onesignal.OneSignal
import com.onesignal.notifications.INotification
import com.onesignal.notifications.INotificationClickEvent
import kotlinx.coroutines.tasks.await
import org.json.JSONObject
import push.NotificationClickListener
import push.PaywallType
import app.brarivel.ui.deeplink.DeeplinkActivity
import app.brarivel.ui.splash.SplashScreenActivity
import app.download.DownloadTarget
import kotlinx.coroutines.runBlocking
import kotlinx.datetime.LocalTime
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowBroadcastPendingResult
import org.robolectric.shadows.ShadowNetworkCapabilities
import reminders2.DailyReminder
import reminders2.MotivationReminder
import java.io.File
import java.time.Duration
import java.time.LocalDate
import java.util.Calendar
import java.util.TimeZone

// The background and system jobs, started the way the system starts them: an alarm the app's own
// scheduler set fires its PendingIntent, a system broadcast reaches the manifest's receiver, the
// receiver (injected from App's component) enqueues work, and WorkManager builds the worker through
// App's Configuration.Provider.
@RunWith(RobolectricTestRunner::class)
class SystemJobsTest {
    /**
     * These are getters, so each access reads the current application and its services rather than
     * values captured when the test instance was built.
     */
    private val app get() = ApplicationProvider.getApplicationContext<App>()
    private val alarmManager get() = app.getSystemService(AlarmManager::class.java)
    private val bootReceiver get() = ComponentName(app, RemindersBootReceiver::class.java)
    private val notifications get() = shadowOf(app.getSystemService(NotificationManager::class.java))

    @Before
    fun bindWorkManager() {
        // Runs before anything in the test enqueues work; it is paired with unbindAppWorkManager
        // in the @After method.
        bindAppWorkManager()
        // Granting POST_NOTIFICATIONS keeps the reminder and motivation notifications from being
        // refused, so they reach the shadow NotificationManager.
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        // App's start-up pass over the (not yet stored) reminders ends by setting the boot
        // receiver's state.
        until("App's reminder pass") { app.packageManager.getComponentEnabledSetting(bootReceiver).takeIf { it != PackageManager.COMPONENT_ENABLED_STATE_DEFAULT } }
    }

    @After
    fun unbindWorkManager() = unbindAppWorkManager()

    /**
     * Polls up to 400 rounds. Each round advances the main looper by 25 ms of shadow time, reads,
     * and then sleeps 25 ms of real time so background threads such as WorkManager's and
     * coroutines' can move on. Together that allows about 10 s of real time. It returns the first
     * non-null read, or fails with a message naming what it waited for.
     */
    private fun <T : Any> until(what: String, read: () -> T?): T {
        repeat(400) {
            // Glance's frame clock posts delayed frames on the main looper.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(25))
            // The read comes after the idle step, so a value produced by the looper tasks just run
            // is seen in the same round.
            read()?.let { return it }
            Thread.sleep(25)
        }
        throw AssertionError("timed out waiting for $what")
    }

    /** Waits until the receiver has finished the broadcast it took on asynchronously (goAsync). */
    private inline fun <reified R : BroadcastReceiver> awaitAsyncBroadcast() {
        // single fails unless exactly one registered receiver has type R.
        val receiver = shadowOf(app).registeredReceivers.map { it.broadcastReceiver }.single { it is R }
        // originalPendingResult stays null until the receiver has called goAsync for the
        // broadcast.
        val pending = until("${R::class.simpleName} to take the broadcast") { shadowOf(receiver).originalPendingResult }
        // The shadow's future completes once the receiver calls finish on that pending result.
        val result = Shadow.extract<ShadowBroadcastPendingResult>(pending).future
        until("${R::class.simpleName} to finish") { result.takeIf { it.isDone } }
    }

    /**
     * Finds a scheduled alarm by its PendingIntent's request code, or returns null. The tests use
     * this to watch an alarm disappear on firing and then reappear when it is re-armed.
     */
    private fun alarm(requestCode: Int) =
        shadowOf(alarmManager).scheduledAlarms.firstOrNull { shadowOf(it.operation).requestCode == requestCode }

    /**
     * Collects the text of every TextView under a view, depth-first in child order; other leaf
     * views add nothing.
     */
    private fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    /**
     * If EXTRA_TEXT is missing, toString on the null value gives the string "null", so the
     * membership check below fails instead of throwing.
     */
    private fun Notification.text() = extras.getCharSequence(Notification.EXTRA_TEXT).toString()

    @Test
    fun dailyReminderAlarmPostsTheReminderAndArmsTheNextOne() {
        // The alarm comes while no activity is started (earlier tests of this process leave theirs).
        AppState.startedCount = 0
        // The daily reminder is stored as enabled at 08:00 before scheduling; the scheduling call
        // then leaves the alarm with request code 995.
        runBlocking { app.storageDataSource.saveDailyReminder(DailyReminder(true, LocalTime(8, 0), false)) }
        app.scheduleDailyReminder.scheduleDailyReminder()
        val first = alarm(995)!!
        // fireAlarm sends the alarm's PendingIntent at once, whatever its trigger time, and takes
        // it off the scheduled list.
        shadowOf(alarmManager).fireAlarm(first)

        // The reminder notification is looked up under id 0.
        val posted = until("the reminder notification") { notifications.getNotification(0) }
        // The text must be one of the 18 resources reminders_dailyMeditation_message1 to
        // message18, found by name; the check does not depend on which one was picked.
        val messages = (1..18).map { app.getString(app.resources.getIdentifier("reminders_dailyMeditation_message$it", "string", app.packageName)) }
        assertTrue(posted.text(), posted.text() in messages)
        assertEquals("app.brarivel.REMINDERS", posted.channelId)
        // The notification's tap target is read from the intent saved in its shadow PendingIntent
        // and must open SplashScreenActivity.
        assertEquals(SplashScreenActivity::class.java.name, shadowOf(posted.contentIntent).savedIntent.component!!.className)
        // The fired alarm is gone from the AlarmManager: the worker arms the next one.
        until("the next alarm") { alarm(995) }
    }

    @Test
    fun motivationSlotPostsAQuoteAndThePlannerRearmsTheWindow() {
        // A window that opens in an hour, so that every slot lies ahead.
        val now = Calendar.getInstance().apply { timeInMillis = System.currentTimeMillis() }
        // Hours wrap with % 24. At 23:10, for example, the window opens at 00:10 and closes at
        // 02:10, since (23 + 4) % 24 is 3 for the closing hour.
        val opens = LocalTime((now.get(Calendar.HOUR_OF_DAY) + 1) % 24, now.get(Calendar.MINUTE))
        val closes = LocalTime((now.get(Calendar.HOUR_OF_DAY) + 4) % 24, now.get(Calendar.MINUTE))
        // Three slots spread over a window of three hours.
        runBlocking { app.storageDataSource.saveMotivationReminder(MotivationReminder(true, 3, opens, closes)) }
        app.scheduleMotivationReminder.scheduleMotivationReminders()
        // Three slot alarms, 996 to 998, plus 1006. The codes are sorted so the check does not
        // depend on the order of the scheduled list.
        assertEquals(listOf(996, 997, 998, 1006), shadowOf(alarmManager).scheduledAlarms.map { shadowOf(it.operation).requestCode }.sorted())
        // The middle slot is fired.
        shadowOf(alarmManager).fireAlarm(alarm(997)!!)

        // The motivation notification is looked up under id 2.
        val posted = until("the motivation notification") { notifications.getNotification(2) }
        assertEquals("app.brarivel.MOTIVATION_REMINDERS", posted.channelId)
        // motivation_today_count goes from its default of 0 to 1 after one quote is shown.
        assertEquals(1, app.storageDataSource.prefs.getInt("motivation_today_count", 0))
        // Recorded as the last motivation shown; the first-online time (what counts as new content) is left alone.
        assertTrue(app.storageDataSource.prefs.contains("motivation_last_time_shown_time"))
        assertFalse(app.storageDataSource.prefs.contains("first_online_timestamp"))

        // Firing alarm 1006 leads to the fired slot 997 being scheduled again.
        shadowOf(alarmManager).fireAlarm(alarm(1006)!!)
        until("the replanned slot") { alarm(997) }
    }

    @Test
    fun aNightWindowPlansItsRemainingSlotsAfterMidnight() {
        // The zone puts the clock at 03:xx inside a 22:00 to 06:00 window: of its four 2-hour slots
        // only 04:00 lies ahead.
        val zone = TimeZone.getDefault()
        // The offset puts the local clock at 03:xx. If the UTC hour is 10, (3 − 10 + 36) % 24 − 12
        // = −7, giving GMT−07:00 and a local 03:xx. If the UTC hour is 0, it gives +3. Adding 36
        // keeps the left operand of % positive, and the result always lies from −12 to +11.
        val offset = (3 - Calendar.getInstance(TimeZone.getTimeZone("UTC")).get(Calendar.HOUR_OF_DAY) + 36) % 24 - 12
        // "%+03d" writes the sign and two digits, so −7 becomes GMT-07:00 and 3 becomes GMT+03:00.
        TimeZone.setDefault(TimeZone.getTimeZone(String.format("GMT%+03d:00", offset)))
        try {
            runBlocking { app.storageDataSource.saveMotivationReminder(MotivationReminder(true, 4, LocalTime(22, 0), LocalTime(6, 0))) }
            app.scheduleMotivationReminder.scheduleMotivationReminders()
            // Only 999, the one slot still ahead, and 1006 are scheduled.
            assertEquals(listOf(999, 1006), shadowOf(alarmManager).scheduledAlarms.map { shadowOf(it.operation).requestCode }.sorted())
        } finally {
            // The default zone is restored in finally, so later tests in the same process get the
            // original clock even if the assertion fails.
            TimeZone.setDefault(zone)
        }
    }

    @Test
    fun bootCompletedRearmsTheRemindersItIsEnabledFor() {
        runBlocking {
            app.storageDataSource.saveDailyReminder(DailyReminder(true, LocalTime(8, 0), false))
            app.storageDataSource.saveMotivationReminder(MotivationReminder(true, 3, LocalTime(9, 0), LocalTime(21, 0)))
        }
        // The boot receiver is enabled because reminders are on, but no alarm is scheduled by this
        // call, as the empty list shows.
        app.resolveBootReceiverState()
        assertEquals(PackageManager.COMPONENT_ENABLED_STATE_ENABLED, app.packageManager.getComponentEnabledSetting(bootReceiver))
        assertEquals(emptyList<Any>(), shadowOf(alarmManager).scheduledAlarms)

        // The boot broadcast reaches the now enabled receiver, which brings back both the daily
        // alarm 995 and 1006.
        app.sendBroadcast(Intent(Intent.ACTION_BOOT_COMPLETED))
        until("the re-armed daily alarm") { alarm(995) }
        assertTrue(alarm(1006) != null)
    }

    @Test
    fun downloadCompleteVerifiesTheFinishedDownloads() {
        // enqueueDownload returns the DownloadManager id, which is used to find the shadow
        // request.
        val id = app.downloadsRepository.enqueueDownload(DownloadTarget("a", "https://cdn.test/a.mp3"), "A")
        val request = shadowOf(app.getSystemService(DownloadManager::class.java)).getRequest(id)
        // The request is marked failed, and 3 bytes are written at its destination, so the
        // verification has a partial file to remove.
        shadowOf(request).status = DownloadManager.STATUS_FAILED
        val temp = File(shadowOf(request).destination.path!!).apply { parentFile!!.mkdirs(); writeBytes(ByteArray(3)) }

        app.sendBroadcast(Intent(DownloadManager.ACTION_DOWNLOAD_COMPLETE).putExtra(DownloadManager.EXTRA_DOWNLOAD_ID, id))
        // Waits until the shadow DownloadManager holds no requests; the failed request's temporary
        // file must be gone as well.
        until("the verification") { if (shadowOf(app.getSystemService(DownloadManager::class.java)).requestCount == 0) Unit else null }
        assertTrue(!temp.exists())
    }

    @Test
    fun userUpdateRunsTheSyncWorkersThroughTheAppsFactory() = runBlocking {
        // The listened-ids sync waits for a validated connection, which Robolectric's network lacks.
        val connectivity = app.getSystemService(ConnectivityManager::class.java)!!
        shadowOf(connectivity).setNetworkCapabilities(
            connectivity.activeNetwork,
            ShadowNetworkCapabilities.newInstance().apply { shadowOf(this).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED) },
        )
        val uid = app.firebaseAuthProvider.get().signInAnonymously().await().user!!.uid
        // The document's listenedIds is what the sync is expected to copy into
        // pending_listened_ids.
        FirebaseFirestore.getInstance().document("users/$uid").set(mapOf("listenedIds" to listOf("m7"))).await()
        // Waiting for a subscriber before emitting keeps the Unit from going out before App's
        // collector is listening.
        until("App's collector") { app.userUpdates.subscriptionCount.value.takeIf { it > 0 } }
        app.userUpdates.emit(Unit)

        val workManager = WorkManagerImpl.getInstance()!!
        // Each unique work is polled until it finishes, and it must have succeeded. firstOrNull
        // gives null while a work has not been enqueued yet, so the poll keeps going.
        for (name in listOf("ListenedIdsSync", "MeditationOfTheDaySync", "StreakInfoSync")) {
            val state = until(name) { workManager.getWorkInfosForUniqueWork(name).get().firstOrNull()?.state?.takeIf { it.isFinished } }
            assertEquals(name, WorkInfo.State.SUCCEEDED, state)
        }
        // The stored pending ids are the document's listenedIds as a JSON array.
        assertEquals("[\"m7\"]", app.storageDataSource.prefs.getString("pending_listened_ids", null))
        app.firebaseAuthProvider.get().signOut()
    }

    @Test
    fun pushIdentityFollowsTheSignedInUserAndATapAsksForThePaywall() = runBlocking {
        val uid = app.firebaseAuthProvider.get().signInAnonymously().await().user!!.uid
        // As the start does (App, StartupAuthUseCase, CheckCurrentUserUseCase).
        app.fillUserIds()
        val user = FirebaseFirestore.getInstance().document("users/$uid")
        // The start's own fill may write the id held before OneSignal's login; the user-state observer then writes the new one.
        until("the OneSignal id sync") { runBlocking { user.get().await().getString("oneSignalId") }?.takeIf { it == OneSignal.User.onesignalId } }
        app.firebaseAuthProvider.get().signOut()

        // A tap on a push whose payload asks for the discount paywall, as OneSignal hands it to the
        // listener App registers.
        app.storageDataSource.prefs.edit().putBoolean("onboardingCompleted", true).commit()
        // A minimal notification whose additionalData carries showPurchase set to discount; the
        // assertion below depends on that key.
        val push = object : INotification {
            override val notificationId = "n1"
            override val title = "Offer"
            override val body = "Tap"
            override val templateName = null
            override val additionalData = JSONObject(mapOf("showPurchase" to "discount"))
            override val groupedNotifications = null
        }
        // The listener is built with the app's OneSignal service, as App registers it. The state
        // is read right after onClick returns, so the paywall type must be set within that call.
        NotificationClickListener(app.oneSignalService).onClick(object : INotificationClickEvent { override val notification = push })
        // The discount payload ends up as PaywallType.SECRET_DISCOUNT in the push state holder.
        assertEquals(PaywallType.SECRET_DISCOUNT, (app.generatedComponent() as AppComponent).pushStateHolderProvider.get().state.value)
    }

    @Test
    fun widgetUpdateRendersTheAffirmation() {
        val widgets = shadowOf(AppWidgetManager.getInstance(app))
        // Robolectric hands an explicit broadcast to every receiver whose filter takes its action;
        // the system hands APPWIDGET_UPDATE to the widget's own provider only.
        shadowOf(app).registeredReceivers.map { it.broadcastReceiver }
            .filter { it is MediumSellaDorReceiver || it is LargeSellaDorReceiver }.forEach(app::unregisterReceiver)
        // The widget id 7 is bound to the small provider and then named in the update broadcast.
        val id = 7
        val small = ComponentName(app, SmallSellaDorReceiver::class.java)
        // The launcher binds a placed widget with the provider info of the manifest's entry.
        widgets.bindAppWidgetId(id, small)
        widgets.putWidgetInfo(id, AppWidgetProviderInfo().apply { provider = small; initialLayout = R.layout.widget_loading })
        // The explicit component sends the update only to SmallSellaDorReceiver, with id 7 in
        // EXTRA_APPWIDGET_IDS.
        app.sendBroadcast(
            Intent(AppWidgetManager.ACTION_APPWIDGET_UPDATE)
                .setComponent(small)
                .putExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS, intArrayOf(id)),
        )
        // The test first waits for the receiver's goAsync result to finish, then polls for the
        // view the widget manager holds for id 7.
        awaitAsyncBroadcast<SmallSellaDorReceiver>()
        val view = until("the widget view") { widgets.getViewFor(id) }
        // The affirmation is stored by its resource name, and resolving that name back to a string
        // lets the check follow whichever affirmation was picked.
        val stored = app.storageDataSource.prefs.getString("affirmation_of_the_day", null)!!
        val affirmation = app.getString(app.resources.getIdentifier(stored, "string", app.packageName))
        assertEquals(listOf(affirmation), texts(view))
        // The placed widget starts the midnight refresh.
        val workManager = WorkManagerImpl.getInstance()!!
        // single requires exactly one SellaDorUpdate work, and it is waiting (ENQUEUED) to run
        // later.
        val midnight = workManager.getWorkInfosForUniqueWork("SellaDorUpdate").get().single()
        assertEquals(WorkInfo.State.ENQUEUED, midnight.state)

        // A clock change replans that refresh and picks the new day's affirmation at once.
        app.storageDataSource.prefs.edit().putLong("affirmation_of_the_day_date", LocalDate.now().minusDays(1).toEpochDay()).commit()
        app.sendBroadcast(Intent(Intent.ACTION_TIME_CHANGED))
        awaitAsyncBroadcast<SellaDorClockReceiver>()
        assertEquals(LocalDate.now(), app.storageDataSource.getAffirmationOfTheDay()!!.date)
        // The SellaDorUpdate work that is not finished has a different id from the first one, so
        // the refresh was enqueued anew.
        assertTrue(workManager.getWorkInfosForUniqueWork("SellaDorUpdate").get().single { !it.state.isFinished }.id != midnight.id)
    }

    @Test
    fun calendarLinkOpensTheLauncherThroughTheDeeplinkActivity() {
        val link = Intent(Intent.ACTION_VIEW, Uri.parse("reminderapp://open")).addCategory(Intent.CATEGORY_BROWSABLE)
        val target = app.packageManager.resolveActivity(link, 0)!!.activityInfo.name
        assertEquals(DeeplinkActivity::class.java.name, target)
        val controller = Robolectric.buildActivity(DeeplinkActivity::class.java, link).setup()
        val next = shadowOf(controller.get()).nextStartedActivity
        assertEquals(SplashScreenActivity::class.java.name, next.component!!.className)
        // The splash is started as a new task with the old task cleared, and the deeplink activity
        // finishes itself.
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK, next.flags)
        assertTrue(controller.get().isFinishing)
        // The controller is run through pause, stop and destroy, so the activity's lifecycle is
        // ended before the next test.
        controller.pause().stop().destroy()
    }
}
