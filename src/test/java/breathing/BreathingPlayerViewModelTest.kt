/*
 * Tests the breathing player's view model under Robolectric, moving its countdown forward by
 * advancing the main looper's virtual clock. The first test binds the media playback service so
 * the view model's MediaController can connect. It then sets a stored timer length of 3000 ms and
 * follows the timer text from 00:03 down, across a pause, to the session-end event. The second
 * test stops the timer before toggling play twice and checks that no timer text comes back. Both
 * tests release the controller future and cancel the app's IO scope at the end.
 */
package breathing

import android.app.Application
import android.content.ComponentName
import android.content.Intent
import android.net.Uri
import android.os.Looper
import androidx.media3.session.MediaController
import androidx.media3.session.MediaSessionService
import androidx.test.core.app.ApplicationProvider
import app.brarivel.service.MediaPlaybackService
import app.injection.appComponent
import app.injection.appViewModel
import java.time.Duration
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.tasks.await
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import sessionend.SessionType
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import playback.PlayerState

@RunWith(RobolectricTestRunner::class)
class BreathingPlayerViewModelTest {
    /**
     * Advances the main looper's clock by ms and runs every task due in that span. The tests rely
     * on this to move the view model's timer and controller callbacks forward.
     */
    private fun idle(ms: Long) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))

    @Test
    fun theTimerCountsDownWhilePlayingAndItsEndOpensTheSessionEnd() {
        val context: Application = ApplicationProvider.getApplicationContext()
        // The playback service, bound the way a MediaController finds it.
        val component = ComponentName(context, MediaPlaybackService::class.java)
        val intent = Intent(MediaSessionService.SERVICE_INTERFACE).setComponent(component)
        val serviceController = Robolectric.buildService(MediaPlaybackService::class.java, intent).create()
        val service = serviceController.get()
        // Makes a bind request for this intent get the created service's binder as its answer.
        shadowOf(context).setComponentNameAndServiceForBindServiceForIntent(intent, component, service.onBind(intent))

        // The view model reads this stored length as its timer, so 3000 ms shows as "00:03" below.
        appComponent.storageDataSourceProvider.get().prefs.edit().putLong("last_breathing_timer_duration_ms", 3000L).apply()
        runBlocking { appComponent.firebaseAuthProvider.get().createUserWithEmailAndPassword("breath@example.com", "secret123").await() }
        val exercise = """{"id":7,"longId":"box-7","documentId":"d7","title":"Box breathing","subtitle":"Four counts","image":"https://cdn.test/box.png"}"""
        // The exercise is passed as URI-encoded JSON under the exerciseJson argument.
        val viewModel = appViewModel<BreathingPlayerViewModel>("exerciseJson" to Uri.encode(exercise))
        assertEquals("Box breathing", viewModel.value.title)
        assertEquals(PlayerState.PLAYING, viewModel.value.playerState)
        assertEquals("00:03", viewModel.value.timerText)

        // The controller reaches the service's session.
        repeat(500) { if (viewModel.player == null) idle(10) }
        // The loop above waits at most 500 × 10 ms = 5 s of looper time for the player to appear
        // before this asserts.
        assertTrue(viewModel.player!!.isConnected)

        // One second of looper time moves the countdown from 00:03 to 00:02.
        idle(1000)
        assertEquals("00:02", viewModel.value.timerText)

        // Play/pause pauses and stops the countdown with the time left kept; pressing it again
        // counts on from there.
        TogglePlaybackAction(viewModel)()
        assertEquals(PlayerState.PAUSED, viewModel.value.playerState)
        idle(3000)
        // Three seconds pass while paused, more than the 2 s left, yet the text stays at 00:02, so
        // the countdown did not run.
        assertEquals("00:02", viewModel.value.timerText)
        TogglePlaybackAction(viewModel)()
        assertEquals(PlayerState.PLAYING, viewModel.value.playerState)

        // When the timer runs out the session ends and opens the session end as a breathing one.
        idle(2000)
        // The 2 s left run out within those 2000 ms, so the player has reached ENDED.
        assertEquals(PlayerState.ENDED, viewModel.value.playerState)
        // first() suspends until the view model emits. The first event must be the session-end
        // navigation, or the cast fails.
        val end = runBlocking { viewModel.sideEffects.flow.first() } as BreathingPlayerEvent.NavigateToSessionEnd
        assertEquals(SessionType.BREATHING, end.data.type)
        assertEquals("box-7", end.data.meditationLongId)
        // audioLength matches the stored timer duration of 3000 ms.
        assertEquals(3000, end.data.audioLength)
        // Releases the controller future, disconnecting from the session before the service is
        // destroyed on the next line.
        MediaController.releaseFuture(viewModel.playerCallback!!)
        serviceController.destroy()
        // Cancels the app-wide IO scope so that its coroutines stop with the test.
        appComponent.ioScopeProvider.get().cancel()
    }

    @Test
    fun aStoppedTimerStaysHiddenWhenPlayResumes() {
        runBlocking { appComponent.firebaseAuthProvider.get().createUserWithEmailAndPassword("stop@example.com", "secret123").await() }
        val exercise = """{"id":8,"longId":"calm-8","documentId":"d8","title":"Calm","subtitle":"Slow","image":"https://cdn.test/calm.png"}"""
        val viewModel = appViewModel<BreathingPlayerViewModel>("exerciseJson" to Uri.encode(exercise))
        // Stops the timer before any play/pause; the two toggles below pause and then resume.
        viewModel.stopTimer()
        TogglePlaybackAction(viewModel)()
        TogglePlaybackAction(viewModel)()
        assertEquals(PlayerState.PLAYING, viewModel.value.playerState)
        // A null timerText means no timer is shown, and resuming does not bring it back.
        assertNull(viewModel.value.timerText)
        MediaController.releaseFuture(viewModel.playerCallback!!)
        appComponent.ioScopeProvider.get().cancel()
    }
}
