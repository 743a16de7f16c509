package guestpass

import android.content.Context
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import app.content.strapi.StorageDataSource
import app.downloads.UserRepository
import com.google.firebase.firestore.FirebaseFirestore
import com.google.firebase.functions.FirebaseFunctions
import com.google.gson.Gson
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.tasks.await
import kotlinx.coroutines.withTimeout
import onboarding.OnboardingFixture
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import referral.ObserveGuestPassAvailability
import referral.ShareLinkProvider

// Guest pass (profile/guestPass): a signed-in subscriber shares a link with their uid; once the
// user is signed out the pass is no longer available and the screen closes.
@RunWith(RobolectricTestRunner::class)
class SharingHolderTest {
    @Test
    fun subscriberSharesTheirLinkAndTheScreenClosesOnSignOut() {
        val context: Context = ApplicationProvider.getApplicationContext()
        val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
        val storage = StorageDataSource(context.getSharedPreferences("guest_pass_test", Context.MODE_PRIVATE), context, Gson(), scope)
        storage.prefs.edit().putLong("subscription_active_till", System.currentTimeMillis() + 86_400_000L).commit()
        val fixture = OnboardingFixture(context, storage, scope)
        val uid = runBlocking { fixture.auth.createUserWithEmailAndPassword("guest@example.com", "secret123").await() }.user!!.uid
        // The subscription is read from storage in the background; the pass is offered once it is.
        runBlocking { withTimeout(10_000) { fixture.hasSubscription.hasSubscription.first { it } } }
        val users = UserRepository(storage, fixture.auth, FirebaseFirestore.getInstance(), FirebaseFunctions.getInstance(), MutableSharedFlow(), scope)
        val viewModel = SharingHolder(ObserveGuestPassAvailability(fixture.hasSubscription, users), ShareLinkProvider(users))
        val events = viewModel.sideEffects.channel

        viewModel.onShareClick()
        assertEquals(GuestPassEvent.SharingLinkEvent("https://web.guestpass.example/gp/$uid"), events.await())

        fixture.auth.signOut()
        assertEquals(GuestPassEvent.Close, events.await())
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
