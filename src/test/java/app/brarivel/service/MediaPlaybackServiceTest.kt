/*
 * Exercises the playback service under Robolectric through its own session interface. The service
 * is created, bound to its session token, and reached by a MediaController. Custom session
 * commands then drive it, and `await` advances the main looper until each reply arrives. The test
 * plays items built from one three-track list, then reads the player's current media and the next
 * item the service reports, under shuffle and repeat-all. The service is destroyed at the end so
 * that a later test can create a new session.
 */
package app.brarivel.service

import android.app.Application
import android.content.ComponentName
import android.content.Intent
import android.os.Bundle
import android.os.Looper
import androidx.media3.session.MediaController
import androidx.media3.session.MediaSessionService
import androidx.media3.session.SessionCommand
import androidx.media3.session.SessionResult
import androidx.media3.session.SessionToken
import androidx.test.core.app.ApplicationProvider
import app.brarivel.service.model.RepeatType
import com.google.common.util.concurrent.ListenableFuture
import java.time.Duration
import app.brarivel.data.model.Audio
import app.brarivel.data.model.DictorAudio
import app.brarivel.data.model.DictorFile
import app.brarivel.data.model.From
import app.brarivel.data.model.MeditationKind
import app.brarivel.data.model.MusicTrack
import app.brarivel.ui.player.model.PlayerItem
import app.brarivel.ui.player.model.PlayerType
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

// The playback service, injected by the app's own service component (MediaServiceInjector).
@RunWith(RobolectricTestRunner::class)
class MediaPlaybackServiceTest {
    /**
     * Three tracks with ids 10 to 12, so index i gives the title "Track i", its own track URL and
     * file id 100 + i.
     */
    private val tracks = (0..2).map { MusicTrack(10L + it, false, "Track $it", "", Audio(60, "https://cdn.test/track$it.mp3", 100L + it), "t$it", null) }

    /**
     * A template item for track 0 carries the whole track list, and copyWithTrackIndex derives the
     * item for another index; the !! makes a null result fail the test.
     */
    private fun trackItem(index: Int): PlayerItem {
        val first = PlayerItem(
            10L, "Track 0", "Rain", 5L, "Rain", "https://cdn.test/rain.png",
            listOf(DictorAudio(60, listOf(DictorFile(-1L, tracks[0].audio.file, 100L, 60)))),
            false, From.HOME, PlayerType.MUSIC, 0, tracks, MeditationKind.NORMAL, null, "t0", "s1", null, true,
        )
        return PlayerItem.copyWithTrackIndex(first, index)!!
    }

    /**
     * Arguments for the play command: the item under "data" and the id of its first audio's first
     * file.
     */
    private fun playArgs(item: PlayerItem) = Bundle().apply {
        putParcelable("data", item)
        putLong("fileId", item.audios[0].dictorFiles[0].fileId)
    }

    /**
     * Robolectric does not advance the main looper on its own here, so each check idles it for 10
     * ms. After 1000 checks, about 10 s of looper time, the wait fails.
     */
    private fun <T> await(future: ListenableFuture<T>): T {
        repeat(1000) {
            if (future.isDone) return future.get()
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10))
        }
        throw AssertionError("no answer from the session")
    }

    @Test
    fun controllerCommandsPlayAQueuedTrackAndTheRepeatModeChoosesTheNext() {
        val context: Application = ApplicationProvider.getApplicationContext()
        val component = ComponentName(context, MediaPlaybackService::class.java)
        val intent = Intent(MediaSessionService.SERVICE_INTERFACE).setComponent(component)
        // Robolectric's bindService has no real system behind it, so the service's binder is
        // registered for this intent; without it the controller could not connect.
        val service = Robolectric.buildService(MediaPlaybackService::class.java, intent).create().get()
        shadowOf(context).setComponentNameAndServiceForBindServiceForIntent(intent, component, service.onBind(intent))
        val controller = await(MediaController.Builder(context, SessionToken(context, component)).buildAsync())
        // Every command must answer RESULT_SUCCESS, so a rejected command fails at the call
        // itself.
        fun send(command: String, args: Bundle) =
            assertEquals(SessionResult.RESULT_SUCCESS, await(controller.sendCustomCommand(SessionCommand(command, Bundle.EMPTY), args)).resultCode)

        send("play", playArgs(trackItem(1)))
        val player = service.mediaSession!!.player
        assertEquals("https://cdn.test/track1.mp3", player.currentMediaItem!!.localConfiguration!!.uri.toString())
        assertEquals("Track 1", player.mediaMetadata.title)
        assertTrue(player.playWhenReady)
        // After track 1 of three, the next item is the track with number 2.
        assertEquals(2, service.getNextItem()!!.numberInSet)
        // Shuffle's order starts at the current track, so previous has no earlier track to play.
        send("set_playback_mode", Bundle().apply { putBoolean("shuffle_enabled", true) })
        send("previous", Bundle.EMPTY)
        assertEquals("Track 1", player.mediaMetadata.title)
        // The mode command goes out with no keys before the next play, and the ordered next-item
        // checks below follow it.
        send("set_playback_mode", Bundle.EMPTY)

        send("play", playArgs(trackItem(2)))
        // Track 2 is the last of the three, so the session extras flag it as last and there is no
        // next item.
        assertTrue(service.mediaSession!!.sessionExtras.getBoolean("app.brarivel.SESSION_EXTRA_IS_LAST"))
        assertNull(service.getNextItem())

        // Repeat all wraps from the last track to the first.
        send("set_playback_mode", Bundle().apply { putSerializable("repeat_type", RepeatType.ALL) })
        // With repeat-all the last track is no longer flagged, and the next item wraps to number
        // 0.
        assertFalse(service.mediaSession!!.sessionExtras.getBoolean("app.brarivel.SESSION_EXTRA_IS_LAST"))
        assertEquals(0, service.getNextItem()!!.numberInSet)
        // Playback is stopped and the controller released before the service is destroyed.
        send("stop", Bundle.EMPTY)
        controller.release()
        // Frees the session id for the next test that creates the service in this process.
        service.onDestroy()
    }
}
