package app.brarivel.ui.welcome

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import app.content.strapi.StorageDataSource
import app.downloads.AnalyticsTracker
import app.downloads.OnboardingRepository
import app.downloads.UserRepository
import app.onboarding.OnboardingState
import com.google.firebase.firestore.FirebaseFirestore
import com.google.firebase.functions.FirebaseFunctions
import com.google.gson.Gson
import com.mixpanel.android.mpmetrics.MixpanelAPI
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.MutableSharedFlow
import android.os.Looper
import kotlinx.coroutines.channels.Channel
import org.robolectric.Shadows.shadowOf
import onboarding.OnboardingFixture
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import welcome.NotificationPermission

// Welcome screen (onboarding/welcome): it asks for the notification permission once, and its
// button leads a new user on the Play branch to the goal question.
@RunWith(RobolectricTestRunner::class)
class WelcomeScreenViewModelTest {
    @Test
    fun asksForNotificationsThenContinuesToTheGoalQuestion() {
        val context: Context = ApplicationProvider.getApplicationContext()
        val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
        val storage = StorageDataSource(context.getSharedPreferences("welcome_test", Context.MODE_PRIVATE), context, Gson(), scope)
        val fixture = OnboardingFixture(context, storage, scope)
        fixture.auth.signOut()
        val viewModel = WelcomeScreenViewModel(
            AnalyticsTracker(MixpanelAPI.getInstance(context, "", false), gd.l_2()),
            OnboardingRepository(fixture.auth, FirebaseFirestore.getInstance(), storage),
            storage,
            NotificationPermission(context),
            fixture.navigator,
            UserRepository(storage, fixture.auth, FirebaseFirestore.getInstance(), FirebaseFunctions.getInstance(), MutableSharedFlow(), scope),
            fixture.paymentBranch,
        )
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
