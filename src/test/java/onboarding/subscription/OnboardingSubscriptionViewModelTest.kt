package onboarding.subscription

import android.Manifest
import android.os.Looper
import androidx.lifecycle.SavedStateHandle
import androidx.test.core.app.ApplicationProvider
import app.brarivel.ui.App
import app.injection.AppComponent
import app.injection.AppServices
import app.injection.ServiceFactoryImpl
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
    private val app get() = ApplicationProvider.getApplicationContext<App>()

    private fun viewModel(): OnboardingSubscriptionViewModel {
        val component = app.generatedComponent() as AppComponent
        return AppServices(component, ServiceFactoryImpl(component), SavedStateHandle())
            .onboardingSubscriptionViewModelProvider.get() as OnboardingSubscriptionViewModel
    }

    @Test
    fun reminderAsksForTheNotificationPermission() {
        val vm = viewModel()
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
