/*
 * Drives the re-authentication view model through blank, wrong and right passwords for a freshly
 * created account, reading the field error after each attempt and finally the side effect it
 * sends.
 */
package app.reauth

import android.os.Looper
import androidx.compose.foundation.text.input.setTextAndPlaceCursorAtEnd
import app.brarivel.R
import app.brarivel.navigation.UiText
import app.injection.appComponent
import app.injection.appViewModel
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.tasks.await
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

// Re-authentication before account deletion: a blank password is refused on the field, a wrong
// one gets the wrong-password error, and the right one lets the deletion go on.
@RunWith(RobolectricTestRunner::class)
class ZenmeZaViewModelTest {
    @Test
    fun passwordIsCheckedBeforeTheDeletionGoesOn() {
        val auth = appComponent.firebaseAuthProvider.get()
        // Signing out first makes the newly created account the signed-in user the view model
        // checks.
        auth.signOut()
        runBlocking { auth.createUserWithEmailAndPassword("leaving@example.com", "secret123").await() }
        val viewModel = appViewModel<ZenmeZaViewModel>()

        viewModel.onDeleteClick()
        // Read straight after the click with no looper idling, so the blank check happens
        // synchronously.
        assertEquals(UiText.EmojiIcon(R.string.error_messages_fieldCannotBeEmpty), viewModel.value.passwordField.error)

        viewModel.value.passwordField.textState.setTextAndPlaceCursorAtEnd("wrong")
        viewModel.onDeleteClick()
        val wrong = UiText.EmojiIcon(R.string.auth_password_error_wrong_password)
        // The wrong-password error arrives through the main looper, so it is idled until the field
        // shows it.
        while (viewModel.value.passwordField.error != wrong) shadowOf(Looper.getMainLooper()).idle()

        viewModel.value.passwordField.textState.setTextAndPlaceCursorAtEnd("secret123")
        viewModel.onDeleteClick()
        // tryReceive does not suspend; the loop idles the main looper until the success effect is
        // in the channel.
        var effect = viewModel.sideEffects.channel.tryReceive().getOrNull()
        while (effect == null) {
            shadowOf(Looper.getMainLooper()).idle()
            effect = viewModel.sideEffects.channel.tryReceive().getOrNull()
        }
        assertEquals(ReAuthResult.ReAuthSuccess, effect)
    }
}
