package splash

import android.os.Looper
import app.brarivel.navigation.NavigationState
import app.injection.appComponent
import app.injection.appViewModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import routing.RouteResult

// Splash routing: a first start asks for the notification permission, signs in anonymously and
// goes to onboarding; once onboarding is completed, the next start goes to the main screen with
// the launch paywall armed.
@RunWith(RobolectricTestRunner::class)
class SplashScreenViewModelTest {
    private val storage = appComponent.storageDataSourceProvider.get()
    private val paywallGate = appComponent.paywallGateProvider.get()

    private fun viewModel() = appViewModel<SplashScreenViewModel>()

    private fun SplashScreenViewModel.awaitRoute(): RouteResult {
        var result: RouteResult? = null
        val observer = { state: NavigationState<RouteResult> ->
            if (!state.consumed) {
                state.consumed = true
                result = state.route
            }
        }
        route.observeForever(observer)
        val deadline = System.currentTimeMillis() + 30_000
        while (result == null && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(20))
        }
        route.removeObserver(observer)
        return checkNotNull(result) { "no route within 30 s" }
    }

    @Test
    fun firstStartGoesToOnboardingThenReturningUserToMain() {
        // The stand-in's signed-in user outlives a test in the same sandbox; a first start has none.
        appComponent.firebaseAuthProvider.get().signOut()
        val first = viewModel()
        assertEquals(RouteResult.NotificationsDestination, first.awaitRoute())
        first.pushPermissionState.value = NotificationStatus.COMPLETED
        assertEquals(RouteResult.OnboardingDestination, first.awaitRoute())

        storage.completeOnboarding()
        val returning = viewModel()
        assertEquals(RouteResult.MainDestination, returning.awaitRoute())
        assertTrue(paywallGate.armed.get())
    }
}
