/*
 * Sets the language to "de" and signs out before creating the onboarding view model. It then idles
 * the main looper and waits up to 10 s for the first navigation event.
 */
package onboarding3

import android.os.Looper
import app.brarivel.ui.onboarding.v2.OnboardingNavEvent
import app.injection.appComponent
import app.injection.appViewModel
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

// Onboarding start (route "loading"): a signed-out user whose language is already chosen starts
// at the welcome screen.
@RunWith(RobolectricTestRunner::class)
class OnboardingViewModelTest {
    @Test
    fun signedOutUserWithALanguageStartsAtWelcome() = runBlocking {
        appComponent.storageDataSourceProvider.get().setLanguage("de")
        appComponent.firebaseAuthProvider.get().signOut()
        val viewModel = appViewModel<OnboardingViewModel>()
        shadowOf(Looper.getMainLooper()).idle()
        val event = withTimeout(10_000) { viewModel.sideEffects.channel.receive() }
        // Only a navigation to the welcome route passes; any other first event fails the test.
        assertEquals(OnboardingNavEvent.Navigate(OnboardingRoute.WelcomeRoute.instance), event)
    }
}
