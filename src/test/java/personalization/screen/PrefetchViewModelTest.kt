/*
 * Drives PrefetchViewModel's timed sequence only by advancing the main looper's virtual clock. At
 * 2.8 s the background, grid, title and ten images are shown. Another 7.6 s, 10.4 s in total,
 * brings progress to 100 with the personalisation phase text. Five more seconds clear everything,
 * and the view model then sends a navigation to the notification step.
 */
package personalization.screen

import android.os.Looper
import app.brarivel.R
import app.brarivel.navigation.UiText
import app.injection.appViewModel
import app.onboarding.OnboardingState
import ff.PersonalizationEvent
import java.time.Duration
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

// Personalization (onboarding/personalization): background, grid and title come in, progress runs
// through its four phases, everything goes out again, then the onboarding moves to its next step.
@RunWith(RobolectricTestRunner::class)
class PrefetchViewModelTest {
    @Test
    fun runsThePhasesThenMovesToTheNextStep() = runBlocking {
        val viewModel = appViewModel<PrefetchViewModel>()
        val looper = shadowOf(Looper.getMainLooper())

        // idleFor runs the tasks due within the span without the test waiting in real time.
        looper.idleFor(Duration.ofMillis(2800))
        viewModel.value.let {
            assertTrue(it.showBackground && it.showGrid)
            assertEquals(UiText.EmojiIcon(R.string.onboarding_personalisation_title), it.title)
            assertEquals(10, it.images.size)
        }
        looper.idleFor(Duration.ofMillis(7600))
        assertEquals(100, viewModel.value.progress)
        assertEquals(UiText.EmojiIcon(R.string.onboarding_personalisation_personalisationPhase), viewModel.value.progressText)

        looper.idleFor(Duration.ofSeconds(5))
        // Background, grid, title and progress text must all be cleared before the navigation
        // effect is read.
        viewModel.value.let { assertTrue(!it.showBackground && !it.showGrid && it.title == null && it.progressText == null) }
        // receive returns a queued effect at once or suspends for up to 10 s.
        val effect = withTimeout(10_000) { viewModel.sideEffectChannel.channel.receive() }
        assertEquals(PersonalizationEvent.NavigateToOnboardingStep(OnboardingState.NotificationState.INSTANCE), effect)
    }
}
