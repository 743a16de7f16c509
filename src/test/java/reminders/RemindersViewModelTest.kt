/*
 * Tests RemindersViewModel on Robolectric against the app's storage, reminders write queue and
 * AlarmManager. Each test sets the POST_NOTIFICATIONS grant, builds the view model with a "from"
 * argument and optional saved state, and drives an edit. It then waits for the write queue to
 * drain before reading storage and the shadow alarm list. Side effects are read from the view
 * model's channel, either directly or while the main looper is pumped.
 */
package reminders

import android.Manifest
import android.app.AlarmManager
import android.app.Application
import android.content.Context
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import app.injection.appComponent
import app.injection.appViewModel
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.async
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import kotlinx.datetime.LocalTime
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import reminders2.DailyReminder
import reminders2.MotivationReminder
import java.time.Duration
import java.util.Calendar

// Reminder settings from the profile: each edit is saved at once and the alarms follow it; without
// the notification permission an edit that turns a reminder on waits for it, and a refusal undoes it.
// In onboarding the settings are saved once, on Continue, and the onboarding moves on.
@RunWith(RobolectricTestRunner::class)
class RemindersViewModelTest {
    private val context: Context = ApplicationProvider.getApplicationContext()
    private val storage = appComponent.storageDataSourceProvider.get()
    /**
     * awaitWrites posts its marker block to this queue.
     */
    private val writeQueue = appComponent.remindersWriteQueueProvider.get()
    /**
     * Read through shadowOf to list the alarms that were scheduled.
     */
    private val alarmManager = context.getSystemService(AlarmManager::class.java)

    /**
     * The saved map plus "from" becomes the view model's saved-state entries; "from" is added
     * last, so it overrides any "from" key in saved.
     */
    private fun viewModel(from: String = "PROFILE", saved: Map<String, Any> = emptyMap()): RemindersViewModel {
        val viewModel = appViewModel<RemindersViewModel>(*(saved + ("from" to from)).toList().toTypedArray())
        // The stored settings are loaded on the main looper.
        shadowOf(Looper.getMainLooper()).idle()
        return viewModel
    }

    /** Waits until the write queue has run every block sent before this call. */
    private fun awaitWrites() = runBlocking {
        val done = CompletableDeferred<Unit>()
        writeQueue.queue.send { done.complete(Unit) }
        // Ten seconds bounds a stuck queue, so the test fails instead of hanging.
        withTimeout(10_000) { done.await() }
    }

    /** Runs the main looper until the block, run off it, has its answer. */
    private fun <T> onMainUntil(block: suspend () -> T): T {
        // The block runs on the io scope so this thread stays free to pump the main looper, whose
        // work the block may be waiting for.
        val result = appComponent.ioScopeProvider.get().async { withTimeout(10_000) { block() } }
        // idleFor moves the looper clock 10 ms per pass, so delayed main-thread work also comes
        // due.
        while (!result.isCompleted) shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10))
        // The deferred has completed by now; await returns its value or rethrows the block's
        // failure, a timeout included.
        return runBlocking { result.await() }
    }

    /**
     * The daily reminder's alarm is the one whose PendingIntent has request code 995; null means
     * none is scheduled. The trigger time becomes a Calendar for reading hour and minute.
     */
    private fun dailyAlarmTime(): Calendar? = shadowOf(alarmManager).scheduledAlarms
        .firstOrNull { shadowOf(it.operation).requestCode == 995 }
        ?.let { alarm -> Calendar.getInstance().apply { timeInMillis = alarm.triggerAtTime } }

    @Test
    fun turningTheDailyReminderOnSavesItAndSchedulesTheAlarm() {
        shadowOf(context as Application).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        // The reminder starts off at 8:00, so turning it on must keep that time.
        runBlocking { storage.saveDailyReminder(DailyReminder(false, LocalTime(8, 0), false)) }
        val viewModel = viewModel()
        assertFalse((viewModel.value as ReminderState.Content).meditationReminderEnabled)

        viewModel.onMeditationChange(true)
        // The save and the alarm go through the write queue, so they are checked only after it
        // drains.
        awaitWrites()
        assertEquals(DailyReminder(true, LocalTime(8, 0), false), storage.getDailyReminder())
        assertEquals(8, dailyAlarmTime()!!.get(Calendar.HOUR_OF_DAY))

        viewModel.onMeditationTimeChange(LocalTime(7, 30))
        awaitWrites()
        assertEquals(LocalTime(7, 30), storage.getDailyReminder()!!.time)
        val alarm = dailyAlarmTime()!!
        assertEquals(7, alarm.get(Calendar.HOUR_OF_DAY))
        assertEquals(30, alarm.get(Calendar.MINUTE))
        // The trigger lies after now, whatever the clock reads when the test runs.
        assertTrue(alarm.timeInMillis > System.currentTimeMillis())
    }

    @Test
    fun withoutNotificationPermissionTheEditWaitsAndARefusalUndoesIt() {
        shadowOf(context as Application).denyPermissions(Manifest.permission.POST_NOTIFICATIONS)
        runBlocking { storage.saveDailyReminder(DailyReminder(false, LocalTime(8, 0), false)) }
        val viewModel = viewModel()

        viewModel.onMeditationChange(true)
        // Turning the reminder on without the permission sends a permission request as the effect.
        val effect = runBlocking { withTimeout(10_000) { viewModel.sideEffects.channel.receive() } }
        assertTrue(effect is ReminderEffect.RequestNotificationPermission)
        // The toggle already shows on while the request is pending.
        assertTrue((viewModel.value as ReminderState.Content).meditationReminderEnabled)

        // A refusal turns the toggle back off, stores it off and leaves no daily alarm.
        viewModel.onNotificationPermissionResult(false)
        awaitWrites()
        assertFalse((viewModel.value as ReminderState.Content).meditationReminderEnabled)
        assertFalse(storage.getDailyReminder()!!.isEnabled)
        assertEquals(null, dailyAlarmTime())
    }

    @Test
    fun aChangeParkedBeforeTheProcessStoppedIsSavedOnceGrantedInTheSettings() {
        shadowOf(context as Application).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        runBlocking { storage.saveDailyReminder(DailyReminder(false, LocalTime(8, 0), false)) }
        // These entries are state kept across process death: a parked on-switch, its time as
        // seconds of day (6:15 gives 6 × 3600 + 15 × 60 = 22500), and a pending return from the
        // notification settings.
        val viewModel = viewModel(
            saved = mapOf(
                "awaitingPermissionMeditation" to true,
                "awaitingPermissionMeditationTime" to LocalTime(6, 15).toSecondOfDay(),
                "awaitingNotificationSettingsReturn" to true,
            ),
        )
        // With the grant now in place, building the view model alone turns the reminder on and
        // saves it, with no edit call.
        assertTrue((viewModel.value as ReminderState.Content).meditationReminderEnabled)
        awaitWrites()
        assertEquals(DailyReminder(true, LocalTime(6, 15), false), storage.getDailyReminder())
        assertEquals(6, dailyAlarmTime()!!.get(Calendar.HOUR_OF_DAY))
    }

    @Test
    fun onboardingContinueSavesBothRemindersAndMovesOn() {
        shadowOf(context as Application).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        // ONBOARDING with nothing seeded, so Continue saves the default reminders.
        val viewModel = viewModel("ONBOARDING")

        viewModel.onSaveClick()
        // Unlike the profile tests, the effect is awaited through onMainUntil, which keeps the
        // main looper running until it arrives.
        val effect = onMainUntil { viewModel.sideEffects.channel.receive() }
        assertTrue(effect is ReminderEffect.NavigateToOnboardingStep)
        // Storage is read right after the effect with no awaitWrites, so the effect is expected
        // only once both reminders are saved.
        assertEquals(DailyReminder(true, RemindersViewModel.DEFAULT_REMINDER_TIME, false), storage.getDailyReminder())
        assertEquals(
            MotivationReminder(true, 5, RemindersViewModel.MORNING_TIME, RemindersViewModel.EVENING_TIME),
            storage.getMotivationReminder(),
        )
        assertNotNull(dailyAlarmTime())
    }
}
