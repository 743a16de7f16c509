package app.auth2

import android.content.Context
import android.os.Looper
import androidx.lifecycle.SavedStateHandle
import androidx.test.core.app.ApplicationProvider
import app.brarivel.R
import app.brarivel.navigation.UiText
import com.google.firebase.FirebaseApp
import com.google.firebase.FirebaseOptions
import com.google.firebase.auth.FirebaseAuth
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
    private val context: Context = ApplicationProvider.getApplicationContext()

    private fun auth(): FirebaseAuth {
        if (FirebaseApp.getApps(context).isEmpty()) {
            FirebaseApp.initializeApp(
                context,
                FirebaseOptions.Builder().setApplicationId("1:0:android:0").setProjectId("test").setApiKey("key").build(),
            )
        }
        return FirebaseAuth.getInstance()
    }

    @Test
    fun resetMailGoesToKnownAddressesOnly() {
        val auth = auth()
        runBlocking { auth.createUserWithEmailAndPassword("known@example.com", "secret123").await() }
        auth.signOut()

        val known = EmailViewModel(auth, SavedStateHandle(mapOf("email" to "known@example.com")))
        known.onSendClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(auth.sentPasswordResetEmails.contains("known@example.com"))

        val unknown = EmailViewModel(auth, SavedStateHandle(mapOf("email" to "nobody@example.com")))
        unknown.onSendClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(UiText.EmojiIcon(R.string.login_forms_errorEmailNotFound), unknown.value.email.error)
        assertTrue(!auth.sentPasswordResetEmails.contains("nobody@example.com"))
    }
}
