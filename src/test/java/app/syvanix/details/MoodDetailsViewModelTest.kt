package app.syvanix.details

import android.os.Looper
import androidx.compose.foundation.text.input.setTextAndPlaceCursorAtEnd
import app.brarivel.common.messages.UserMessage
import app.brarivel.data.model.MoodEmojiTag
import app.brarivel.data.model.MoodTag
import app.brarivel.mood.AuthEvent
import app.injection.appComponent
import app.injection.appServices
import app.injection.appViewModel
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.tasks.await
import messagetypes.UserMessageType
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

// Mood details (job 43): a signed-in user with a smoking goal gets the smoking tag, picks a mood,
// the tag and a comment, and saving closes the sheet, stores the entry and confirms it.
@RunWith(RobolectricTestRunner::class)
class MoodDetailsViewModelTest {
    @Test
    fun savingStoresTheMoodAndConfirmsIt() {
        val auth = appComponent.firebaseAuthProvider.get()
        appComponent.storageDataSourceProvider.get().prefs.edit().putString("goal", "SMOKING").commit()
        runBlocking { auth.createUserWithEmailAndPassword("mood@example.org", "secret12").await() }
        val viewModel = appViewModel<MoodDetailsViewModel>()
        // The app-wide message queue the sheet confirms through, and the mood store it writes to.
        val messages = appComponent.alertDialogs()
        val moods = appServices().moodRepository()
        assertEquals(MoodTag.SMOKING, viewModel.value.tags.last().tag)

        viewModel.onMoodSelected(MoodEmojiTag.JOY)
        viewModel.onTagClick(MoodTag.SMOKING)
        viewModel.value.textState.setTextAndPlaceCursorAtEnd("  slept well ")
        viewModel.onDoneClick()

        assertEquals(AuthEvent.Close.INSTANCE, viewModel.sideEffects.channel.await())
        assertEquals(UserMessageType.SUCCESS, (messages.events.await() as UserMessage).type)
        val saved = runBlocking { moods.getMoods() }.single()
        assertEquals("slept well", saved.comment)
        assertEquals(MoodEmojiTag.JOY, saved.mood)
        assertEquals(listOf(MoodTag.SMOKING), saved.tags)
        auth.signOut()
    }

    // The view model's scope resumes on the main thread, so its looper runs while an event is awaited.
    private fun <T> Channel<T>.await(): T {
        val deadline = System.currentTimeMillis() + 30_000
        while (System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(20))
            tryReceive().getOrNull()?.let { return it }
        }
        error("no event within 30 s")
    }
}
