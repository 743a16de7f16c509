package onboarding.question

import android.content.Context
import android.os.Looper
import androidx.lifecycle.SavedStateHandle
import androidx.test.core.app.ApplicationProvider
import app.brarivel.data.model.MeditationGoalAnswer
import app.brarivel.navigation.UiText
import app.content.strapi.ContentLoader
import app.content.strapi.StorageDataSource
import app.content.strapi.StrapiDataSource
import app.downloads.AnalyticsTracker
import app.downloads.OnboardingRepository
import app.downloads.UserRepository
import app.language2.LanguageSwitchCoordinator
import app.onboarding.OnboardingState
import com.google.firebase.firestore.FirebaseFirestore
import com.google.firebase.functions.FirebaseFunctions
import com.google.gson.Gson
import com.mixpanel.android.mpmetrics.MixpanelAPI
import io.ktor.client.HttpClient
import io.ktor.client.engine.okhttp.OkHttp
import java.io.IOException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import onboarding.OnboardingFixture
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
        val context: Context = ApplicationProvider.getApplicationContext()
        val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
        val storage = StorageDataSource(context.getSharedPreferences("question_test", Context.MODE_PRIVATE), context, Gson(), scope)
        val fixture = OnboardingFixture(context, storage, scope)
        val strapi = StrapiDataSource(
            ContentLoader(context, Gson(), HttpClient(OkHttp) { engine { addInterceptor { throw IOException("offline") } } }, scope),
            storage,
            scope,
        )
        val viewModel = QuestionViewModel(
            AnalyticsTracker(MixpanelAPI.getInstance(context, "", false), gd.l_2()),
            SavedStateHandle(mapOf("type" to "GOAL")),
            UserRepository(storage, fixture.auth, FirebaseFirestore.getInstance(), FirebaseFunctions.getInstance(), MutableSharedFlow(), scope),
            LanguageSwitchCoordinator(storage, strapi, emptyList(), scope),
            fixture.navigator,
            storage,
            OnboardingRepository(fixture.auth, FirebaseFirestore.getInstance(), storage),
        )
        shadowOf(Looper.getMainLooper()).idle()
        val state = viewModel.value
        assertEquals(OnboardingQuestion.GOAL, state.question)
        assertEquals(MeditationGoalAnswer.entries, state.answers.map { it.answer })
        assertEquals(UiText.EmojiIcon(app.brarivel.R.string.onboarding_goal_answers_sleep_answer), state.answers[1].title)

        viewModel.submitAnswer(state.answers[1], OnboardingQuestion.GOAL)
        shadowOf(Looper.getMainLooper()).idle()
        val effect = withTimeout(10_000) { viewModel.sideEffectChannel.channel.receive() }
        assertEquals(QuestionEffect.NavigateToNextStep(OnboardingState.QuestionState.SleepIssuesQuestion.INSTANCE), effect)
        assertEquals(MeditationGoalAnswer.SLEEP, storage.getMeditationGoal())
        assertTrue(storage.prefs.getBoolean("onboardingCompleted", false))
    }
}
