package onboarding.subscription

import android.Manifest
import android.os.Looper
import app.injection.app
import app.injection.appViewModel
import kotlinx.coroutines.channels.Channel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

// The onboarding paywall's trial reminder (job 9): switching it on without the notification permission
// asks for it (first time: the system prompt), and with the permission it asks nothing.
@RunWith(RobolectricTestRunner::class)
class OnboardingSubscriptionViewModelTest {
    @Test
    fun reminderAsksForTheNotificationPermission() {
        val vm = appViewModel<OnboardingSubscriptionViewModel>()
        vm.onReminderChange(false)
        vm.onReminderChange(true)
        assertEquals(AccountScreenEvent.RequestNotificationPermission(requestWasMade = false), vm.sideEffects.channel.await())

        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        vm.onReminderChange(true)
        assertNull(vm.sideEffects.channel.await(2_000))
    }

    // The view model's scope resumes on the main thread, so its looper runs while an event is awaited.
    private fun <T> Channel<T>.await(millis: Long = 30_000): T? {
        val deadline = System.currentTimeMillis() + millis
        while (System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(20))
            tryReceive().getOrNull()?.let { return it }
        }
        return if (millis < 30_000) null else error("no event within 30 s")
    }
}
