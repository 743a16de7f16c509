/*
 * Runs the guest-pass view model with the main dispatcher replaced by Unconfined, so its
 * coroutines run on the test thread without a looper. A fresh email account has no subscription,
 * so the first side effect is Close. The share click then sends a link whose last path segment is
 * the user's uid. The finally block closes the view model and restores the main dispatcher even
 * when an assertion fails.
 */
package guestpass

import app.injection.appComponent
import app.injection.appViewModel
import app.injection.closeApp
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.tasks.await
import kotlinx.coroutines.test.resetMain
import kotlinx.coroutines.test.setMain
import kotlinx.coroutines.withTimeout
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

// The guest-pass screen's view model: without a subscription the pass can't be shared and the
// screen closes; a share click hands the user's own link to the chooser.
@RunWith(RobolectricTestRunner::class)
class SharingHolderTest {
    @Test
    fun closesWithoutSubscriptionAndSharesTheUsersLink() = runBlocking {
        Dispatchers.setMain(Dispatchers.Unconfined)
        var viewModel: SharingHolder? = null
        try {
            val uid = appComponent.firebaseAuthProvider.get().createUserWithEmailAndPassword("guest@example.com", "secret123").await().user!!.uid
            viewModel = appViewModel<SharingHolder>()
            // withTimeout caps each wait at 10 s, so a missing event fails the test instead of
            // hanging it.
            assertEquals(GuestPassEvent.Close, withTimeout(10_000) { viewModel.sideEffects.channel.receive() })

            viewModel.onShareClick()
            val event = withTimeout(10_000) { viewModel.sideEffects.channel.receive() } as GuestPassEvent.SharingLinkEvent
            assertEquals(uid, event.url.substringAfterLast('/'))
        } finally {
            closeApp(*listOfNotNull(viewModel).toTypedArray())
            Dispatchers.resetMain()
        }
    }
}
