/*
 * Creates an account with the app component's auth and signs out. It then builds two
 * EmailViewModels from an email argument and presses send on each. Once the main looper drains,
 * the known address is among the auth's sent reset mails. The unknown address gets the not-found
 * error on its field and no mail.
 */
package app.auth2

import android.os.Looper
import app.brarivel.R
import app.brarivel.navigation.UiText
import app.injection.appComponent
import app.injection.appViewModel
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.tasks.await
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

// Password reset (login graph, restorePassword/start): the mail goes out for a known address, and
// an unknown one gets the not-found error under the field.
@RunWith(RobolectricTestRunner::class)
class EmailViewModelTest {
    @Test
    fun resetMailGoesToKnownAddressesOnly() {
        val auth = appComponent.firebaseAuthProvider.get()
        runBlocking { auth.createUserWithEmailAndPassword("known@example.com", "secret123").await() }
        auth.signOut()

        val known = appViewModel<EmailViewModel>("email" to "known@example.com")
        known.onSendClick()
        // Sending completes on the main looper, so it is idled before the sent list or the state
        // is read.
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(auth.sentPasswordResetEmails.contains("known@example.com"))

        val unknown = appViewModel<EmailViewModel>("email" to "nobody@example.com")
        unknown.onSendClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(UiText.EmojiIcon(R.string.login_forms_errorEmailNotFound), unknown.value.email.error)
        assertTrue(!auth.sentPasswordResetEmails.contains("nobody@example.com"))
    }
}
