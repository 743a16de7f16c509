package app.reauth

import android.content.Context
import android.os.Looper
import androidx.compose.foundation.text.input.setTextAndPlaceCursorAtEnd
import androidx.test.core.app.ApplicationProvider
import app.brarivel.R
import app.brarivel.navigation.UiText
import app.content.strapi.StorageDataSource
import app.downloads.UserRepository
import com.google.firebase.FirebaseApp
import com.google.firebase.FirebaseOptions
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.firestore.FirebaseFirestore
import com.google.firebase.functions.FirebaseFunctions
import com.google.gson.Gson
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableSharedFlow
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
    private val context: Context = ApplicationProvider.getApplicationContext()

    @Test
    fun passwordIsCheckedBeforeTheDeletionGoesOn() {
        if (FirebaseApp.getApps(context).isEmpty()) {
            FirebaseApp.initializeApp(
                context,
                FirebaseOptions.Builder().setApplicationId("1:0:android:0").setProjectId("test").setApiKey("key").build(),
            )
        }
        val auth = FirebaseAuth.getInstance()
        auth.signOut()
        runBlocking { auth.createUserWithEmailAndPassword("leaving@example.com", "secret123").await() }
        val scope = CoroutineScope(Dispatchers.IO)
        val storage = StorageDataSource(context.getSharedPreferences("reauth_test", Context.MODE_PRIVATE), context, Gson(), scope)
        val repository = UserRepository(storage, auth, FirebaseFirestore.getInstance(), FirebaseFunctions.getInstance(), MutableSharedFlow(), scope)
        val viewModel = ZenmeZaViewModel(repository)

        viewModel.onDeleteClick()
        assertEquals(UiText.EmojiIcon(R.string.error_messages_fieldCannotBeEmpty), viewModel.value.passwordField.error)

        viewModel.value.passwordField.textState.setTextAndPlaceCursorAtEnd("wrong")
        viewModel.onDeleteClick()
        val wrong = UiText.EmojiIcon(R.string.auth_password_error_wrong_password)
        while (viewModel.value.passwordField.error != wrong) shadowOf(Looper.getMainLooper()).idle()

        viewModel.value.passwordField.textState.setTextAndPlaceCursorAtEnd("secret123")
        viewModel.onDeleteClick()
        var effect = viewModel.sideEffects.channel.tryReceive().getOrNull()
        while (effect == null) {
            shadowOf(Looper.getMainLooper()).idle()
            effect = viewModel.sideEffects.channel.tryReceive().getOrNull()
        }
        assertEquals(ReAuthResult.ReAuthSuccess, effect)
    }
}
