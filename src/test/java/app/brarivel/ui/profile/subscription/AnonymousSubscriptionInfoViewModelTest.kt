package app.brarivel.ui.profile.subscription

import android.os.Looper
import app.injection.appComponent
import app.injection.appViewModel
import app.subscriptioninfo.AnonymousSubscriptionEvent
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.tasks.await
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

// The anonymous subscriber's info screen (job 53): an anonymous user stays, one who signed up goes on
// to the account; "manage" asks for the sheet, whose page signs in with the user's custom token.
@RunWith(RobolectricTestRunner::class)
class AnonymousSubscriptionInfoViewModelTest {
    private val auth = appComponent.firebaseAuthProvider.get()

    private fun viewModel() = appViewModel<AnonymousSubscriptionInfoViewModel>()

    @Test
    fun signedUpUserGoesToTheAccountAndManageOpensTheSheet() = runBlocking {
        auth.signOut()
        auth.signInAnonymously().await()
        val vm = viewModel()
        vm.reload()
        assertNull(vm.sideEffects.channel.await(2_000))

        vm.onManageClick()
        assertEquals(AnonymousSubscriptionEvent.OpenSubscriptionManagement.instance, vm.sideEffects.channel.await())
        val page = vm.loadSheetContent()
        assertTrue(page, page.contains("/account/subscription?customToken=") && !page.contains("{"))

        auth.createUserWithEmailAndPassword("anon-sub@example.org", "secret12").await()
        vm.reload()
        assertEquals(AnonymousSubscriptionEvent.NavigateToAccount.instance, vm.sideEffects.channel.await())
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
