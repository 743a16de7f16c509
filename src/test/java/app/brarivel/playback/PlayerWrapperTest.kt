/*
 * Drives PlayerWrapper over a real ExoPlayer on Robolectric's paused main looper, where advancing
 * the looper's clock counts as playback time. A timed item plays for its length in seconds. It
 * then reports completion once, reports a playing change back to false, shows its length as the
 * position and ends in STATE_ENDED. An open item has no end: completion is not called, and both
 * elapsed time and duration follow the clock. Both wrappers share one ExoPlayer; each wrapper is
 * disposed before the player is released.
 */
package app.brarivel.playback

import android.content.Context
import android.os.Looper
import androidx.media3.common.Player
import androidx.media3.exoplayer.ExoPlayer
import androidx.test.core.app.ApplicationProvider
import app.brarivel.data.model.From
import app.brarivel.data.model.MeditationKind
import app.brarivel.ui.player.model.PlayerItem
import app.brarivel.ui.player.model.PlayerType
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class PlayerWrapperTest {
    private val context: Context = ApplicationProvider.getApplicationContext()

    /**
     * Only the kind and the length in seconds vary between items; the timed case passes 2, so it
     * should end at 2000 ms.
     */
    private fun item(kind: MeditationKind, seconds: Int) = PlayerItem(
        1L, "Calm", "Timer", null, "", "", emptyList(), false, From.HOME, PlayerType.MEDITATION,
        0, emptyList(), kind, seconds, "m1", null, null, false,
    )

    @Test
    fun timedSessionEndsAtItsLengthAndOpenSessionCountsOn() {
        val exoPlayer = ExoPlayer.Builder(context).build()
        val playing = mutableListOf<Boolean>()
        var completed = 0
        // The three lambdas record playing changes, count completions and ignore the last
        // callback.
        val timed = PlayerWrapper(exoPlayer, item(MeditationKind.TIMED, 2), { playing += it }, { completed++ }, {})
        timed.start()
        timed.play()
        // At 1900 ms, 100 ms short of the 2-second length, nothing has completed and the player is
        // still ready.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1900))
        assertEquals(0, completed)
        assertEquals(Player.STATE_READY, timed.playbackState)

        // Another 1000 ms takes the clock to 2900 ms, past the 2000 ms mark. Completion fires
        // once, and the position stays at exactly 2000 rather than 2900.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000))
        assertEquals(1, completed)
        assertEquals(listOf(true, false), playing)
        assertEquals(2000L, timed.currentPosition)
        assertEquals(Player.STATE_ENDED, timed.playbackState)
        timed.dispose()

        // An open session has no end: its duration is the time elapsed so far.
        val open = PlayerWrapper(exoPlayer, item(MeditationKind.OPEN, 1), {}, { completed++ }, {})
        open.start()
        open.play()
        // 2500 ms on an OPEN item given 1 second: the length is ignored, and completed stays at 1
        // from the timed case.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2500))
        assertEquals(1, completed)
        assertEquals(2500L, open.elapsedMs)
        assertEquals(2500L, open.duration)
        open.dispose()
        exoPlayer.release()
    }
}
