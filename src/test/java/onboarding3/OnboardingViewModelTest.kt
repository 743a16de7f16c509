package onboarding3

import android.content.Context
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import app.brarivel.ui.onboarding.v2.OnboardingNavEvent
import app.content.strapi.StorageDataSource
import app.downloads.OnboardingRepository
import app.downloads.UserRepository
import com.google.firebase.firestore.FirebaseFirestore
import com.google.firebase.functions.FirebaseFunctions
import com.google.gson.Gson
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import onboarding.OnboardingFixture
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
        val context: Context = ApplicationProvider.getApplicationContext()
        val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
        val storage = StorageDataSource(context.getSharedPreferences("onboarding_start_test", Context.MODE_PRIVATE), context, Gson(), scope)
        storage.setLanguage("de")
        val fixture = OnboardingFixture(context, storage, scope)
        fixture.auth.signOut()
        val viewModel = OnboardingViewModel(
            context,
            storage,
            OnboardingRepository(fixture.auth, FirebaseFirestore.getInstance(), storage),
            Any(),
            UserRepository(storage, fixture.auth, FirebaseFirestore.getInstance(), FirebaseFunctions.getInstance(), MutableSharedFlow(), scope),
            fixture.navigator,
            fixture.paymentBranch,
        )
        shadowOf(Looper.getMainLooper()).idle()
        val event = withTimeout(10_000) { viewModel.sideEffects.channel.receive() }
        assertEquals(OnboardingNavEvent.Navigate(OnboardingRoute.WelcomeRoute.instance), event)
    }
}
