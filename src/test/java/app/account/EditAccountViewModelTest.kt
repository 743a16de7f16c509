package app.account

import android.os.Looper
import androidx.compose.foundation.text.input.setTextAndPlaceCursorAtEnd
import androidx.lifecycle.SavedStateHandle
import app.account.AccountEditState.EditName
import app.account.AccountEditState.EditPassword
import app.brarivel.R
import app.brarivel.feature.firebase.functions.FirebaseFunctions
import app.brarivel.navigation.UiText
import app.content.ContentTestGraph
import app.country.CountryDetector
import app.country.PhoneNumberParser
import auth.migration.FirebaseFunctionCaller
import com.google.firebase.auth.UserProfileChangeRequest
import com.google.gson.Gson
import com.google.i18n.phonenumbers.PhoneNumberUtil
import countries.CountryCodes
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
    private val graph = ContentTestGraph("edit_account_test")

    private fun viewModel(type: String): EditAccountViewModel {
        val functions = FirebaseFunctions(Gson(), com.google.firebase.functions.FirebaseFunctions.getInstance())
        return EditAccountViewModel(
            graph.users, SavedStateHandle(mapOf("editType" to type)), CountryDetector(graph.storage),
            PhoneNumberParser(CountryCodes, PhoneNumberUtil.getInstance()), functions, FirebaseFunctionCaller(functions), graph.storage,
        )
    }

    @Test
    fun nameIsValidatedThenSavedAndPasswordChecked() {
        graph.auth.signOut()
        val user = runBlocking { graph.auth.createUserWithEmailAndPassword("ann@example.org", "secret12").await().user!! }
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
        assertEquals("Jo Ann", graph.auth.currentUser!!.displayName)

        val passwords = viewModel("PASSWORD")
        val passwordForm = passwords.value as EditPassword
        passwordForm.currentPasswordField.textState.setTextAndPlaceCursorAtEnd("wrong")
        passwordForm.newPasswordField.textState.setTextAndPlaceCursorAtEnd("better123")
        passwords.onSaveClick()
        val wrong = UiText.EmojiIcon(R.string.auth_password_error_wrong_password)
        val deadline = System.currentTimeMillis() + 30_000
        while ((passwords.value as EditPassword).currentPasswordField.error != wrong && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(20))
        }
        assertEquals(wrong, (passwords.value as EditPassword).currentPasswordField.error)
        graph.auth.signOut()
    }

    // The view model's scope resumes on the main thread, so its looper runs while an event is awaited.
    private fun <T> kotlinx.coroutines.channels.Channel<T>.await(): T {
        val deadline = System.currentTimeMillis() + 30_000
        while (System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(20))
            tryReceive().getOrNull()?.let { return it }
        }
        error("no event within 30 s")
    }
}
