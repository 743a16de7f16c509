package app.brarivel.ui.welcome

import android.os.Looper
import app.injection.appComponent
import app.injection.appViewModel
import app.onboarding.OnboardingState
import kotlinx.coroutines.channels.Channel
import org.robolectric.Shadows.shadowOf
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

// Welcome screen (onboarding/welcome): it asks for the notification permission once, and its
// button leads a new user on the Play branch to the goal question.
@RunWith(RobolectricTestRunner::class)
class WelcomeScreenViewModelTest {
    @Test
    fun asksForNotificationsThenContinuesToTheGoalQuestion() {
        appComponent.firebaseAuthProvider.get().signOut()
        val viewModel = appViewModel<WelcomeScreenViewModel>()
        val events = viewModel.sideEffects.channel
        assertEquals(WelcomeEvent.AskNotificationPermission, events.await())

        viewModel.navigateToNextStepClick()
        assertEquals(
            WelcomeEvent.NavigateToOnboardingStep(OnboardingState.QuestionState.SelectGoalQuestion.INSTANCE),
            events.await(),
        )
    }

    // The view model resumes on the main thread, so its looper runs while the event is awaited.
    private fun <T> Channel<T>.await(): T {
        val deadline = System.currentTimeMillis() + 30_000
        while (System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(20))
            tryReceive().getOrNull()?.let { return it }
        }
        error("no event within 30 s")
    }
}
