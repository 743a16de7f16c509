/*
 * Drives EditAccountViewModel against the app component's auth with a new email user who has a
 * display name. The name form comes from editType NAME and the password form from PASSWORD. A
 * one-letter name stays on the form with the name error. A longer name is written to the auth user
 * and emits AuthEvent.Close. A wrong current password ends as the wrong-password error on that
 * field. The test signs out before and after, so no session is left behind.
 */
package app.account

import android.os.Looper
import androidx.compose.foundation.text.input.setTextAndPlaceCursorAtEnd
import app.account.AccountEditState.EditName
import app.account.AccountEditState.EditPassword
import app.brarivel.R
import app.brarivel.navigation.UiText
import app.injection.appComponent
import app.injection.appViewModel
import com.google.firebase.auth.UserProfileChangeRequest
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.tasks.await
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

// Editing the account (job 48) from the account screen's "change" rows: a name the validator
// refuses stays on the form with its error, a good one is saved and closes the sheet; a wrong
// current password is refused on its field.
@RunWith(RobolectricTestRunner::class)
class EditAccountViewModelTest {
    /**
     * The test creates, reads and signs out users directly through this auth instance.
     */
    private val auth = appComponent.firebaseAuthProvider.get()

    /**
     * The editType argument picks the form, and the casts below rely on it: EditName for NAME,
     * EditPassword for PASSWORD.
     */
    private fun viewModel(type: String) = appViewModel<EditAccountViewModel>("editType" to type)

    @Test
    fun nameIsValidatedThenSavedAndPasswordChecked() {
        auth.signOut()
        val user = runBlocking { auth.createUserWithEmailAndPassword("ann@example.org", "secret12").await().user!! }
        runBlocking { user.updateProfile(UserProfileChangeRequest.Builder().setDisplayName("Ann").build()).await() }

        val names = viewModel("NAME")
        val form = names.value as EditName
        assertEquals("Ann", form.nameField.value)
        form.nameField.textState.setTextAndPlaceCursorAtEnd("J")
        names.onSaveClick()
        assertEquals(UiText.EmojiIcon(R.string.login_popUps_namePop), (names.value as EditName).nameField.error)

        form.nameField.textState.setTextAndPlaceCursorAtEnd("Jo Ann")
        names.onSaveClick()
        assertEquals(AuthEvent.Close, names.sideEffects.channel.await())
        assertEquals("Jo Ann", auth.currentUser!!.displayName)

        val passwords = viewModel("PASSWORD")
        val passwordForm = passwords.value as EditPassword
        passwordForm.currentPasswordField.textState.setTextAndPlaceCursorAtEnd("wrong")
        passwordForm.newPasswordField.textState.setTextAndPlaceCursorAtEnd("better123")
        passwords.onSaveClick()
        val wrong = UiText.EmojiIcon(R.string.auth_password_error_wrong_password)
        // The wrong-password check finishes asynchronously. The main looper is stepped in 20 ms
        // slices until the error appears or 30 s of real time pass, and the assertion below then
        // reports the result.
        val deadline = System.currentTimeMillis() + 30_000
        while ((passwords.value as EditPassword).currentPasswordField.error != wrong && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(20))
        }
        assertEquals(wrong, (passwords.value as EditPassword).currentPasswordField.error)
        auth.signOut()
    }

    // The view model's scope resumes on the main thread, so its looper runs while an event is awaited.
    private fun <T> kotlinx.coroutines.channels.Channel<T>.await(): T {
        // A non-blocking receive follows each looper slice, so the first event sent is returned.
        // If nothing arrives within 30 s of real time, the test fails with an error.
        val deadline = System.currentTimeMillis() + 30_000
        while (System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(20))
            tryReceive().getOrNull()?.let { return it }
        }
        error("no event within 30 s")
    }
}
