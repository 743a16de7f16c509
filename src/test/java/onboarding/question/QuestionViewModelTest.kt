/*
 * Opens the question view model for the GOAL type and runs the main looper so its state loads. It
 * checks that the offered answers are every MeditationGoalAnswer, in order. It then submits the
 * second answer, sleep, and expects a navigation to the sleep-issues question, along with the
 * stored goal and the onboardingCompleted flag.
 */
package onboarding.question

import android.os.Looper
import app.brarivel.data.model.MeditationGoalAnswer
import app.brarivel.navigation.UiText
import app.injection.appComponent
import app.injection.appViewModel
import app.onboarding.OnboardingState
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import question.OnboardingQuestion

// Goal question (onboarding/question/GOAL): the goal's answers are offered, and picking one stores
// it, marks the onboarding completed and leads to that goal's first question.
@RunWith(RobolectricTestRunner::class)
class QuestionViewModelTest {
    @Test
    fun goalAnswerLeadsToTheGoalsFirstQuestion() = runBlocking {
        val storage = appComponent.storageDataSourceProvider.get()
        val viewModel = appViewModel<QuestionViewModel>("type" to "GOAL")
        // Idling the looper runs the work queued on the main thread, so the state is filled in
        // before it is read.
        shadowOf(Looper.getMainLooper()).idle()
        val state = viewModel.value
        assertEquals(OnboardingQuestion.GOAL, state.question)
        assertEquals(MeditationGoalAnswer.entries, state.answers.map { it.answer })
        // Index 1 is the sleep answer, which matches MeditationGoalAnswer.SLEEP as checked below.
        assertEquals(UiText.EmojiIcon(app.brarivel.R.string.onboarding_goal_answers_sleep_answer), state.answers[1].title)

        viewModel.submitAnswer(state.answers[1], OnboardingQuestion.GOAL)
        shadowOf(Looper.getMainLooper()).idle()
        // The 10 s timeout keeps a missing effect from hanging the test.
        val effect = withTimeout(10_000) { viewModel.sideEffectChannel.channel.receive() }
        assertEquals(QuestionEffect.NavigateToNextStep(OnboardingState.QuestionState.SleepIssuesQuestion.INSTANCE), effect)
        assertEquals(MeditationGoalAnswer.SLEEP, storage.getMeditationGoal())
        assertTrue(storage.prefs.getBoolean("onboardingCompleted", false))
    }
}
