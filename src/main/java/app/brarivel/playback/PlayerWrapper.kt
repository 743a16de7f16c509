/*
 * Presents a meditation to a session as a player while the wrapper keeps its own clock. Position
 * and duration are plain fields set by whoever drives playback, and progressRunnable with its
 * handler repeats that driver every 100 ms. b, k and stop keep isStopped in step and notify
 * onPlayingStateChanged. The real player is only played or paused for timed and open meditations,
 * and never once realPlayerDetached is set.
 */
package app.brarivel.playback

import app.core.t3_2
import android.os.Handler
import android.os.Looper
import androidx.media3.exoplayer.ExoPlayer
import app.brarivel.data.model.MeditationKind
import app.brarivel.ui.player.model.PlayerItem
import l7.y_2

// Forwards to the real player but reports its own position, duration and playing state; the real
// player is only played or paused for timed and open meditations.
class PlayerWrapper(
    val realPlayer: ExoPlayer,
    val item: PlayerItem,
    val onPlayingStateChanged: (Boolean) -> Unit,
    val session: t3_2,
    val onPlaybackCompleted: CallbackAction,
) : l7.q_2(realPlayer) {
    /**
     * This is reported by J0 and Y, and for open meditations by c0 as well.
     */
    var position = 0L
    var duration = 0L
    var realPlayerDetached = false
    /**
     * The runnable compares itself against this field before reposting, so setting it to null or
     * to a new runnable ends the old loop.
     */
    var progressRunnable: TaskRunnable? = null
    var isStopped = true
    /**
     * Bound to the main looper, so the progress runnable and released callbacks run on the main
     * thread.
     */
    val handler = Handler(Looper.getMainLooper())

    // Metadata built from the item's title and subtitle.
    override fun H0(): y_2 {
        val builder = y_2.a_2()
        builder.a = item.title
        builder.b = item.subtitle
        return y_2(builder)
    }

    override fun J0(): Long {
        return position
    }

    override fun P0(commandCode: Int): Boolean {
        // Only command codes 1, 3 and 16 are accepted, and every other code is refused.
        return commandCode == 1 || commandCode == 3 || commandCode == 16
    }

    fun release() {
        realPlayer.h(1f)
        realPlayer.m0(0)
        stopProgressTimer()
        // The null token drops every pending callback and message, not only the progress runnable.
        handler.removeCallbacksAndMessages(null)
    }

    fun stopProgressTimer() {
        progressRunnable?.let(handler::removeCallbacks)
        progressRunnable = null
    }

    override fun Y(): Long {
        return position
    }

    override fun b() {
        // isStopped is set before the callback, so h0 and t already report not playing when
        // onPlayingStateChanged runs.
        isStopped = true
        if (!realPlayerDetached) {
            val kind = item.kind
            if (kind == MeditationKind.TIMED || kind == MeditationKind.OPEN) {
                realPlayer.b()
            }
        }
        onPlayingStateChanged(false)
    }

    override fun c0(): Long {
        // An open meditation has no fixed length, so it reports its elapsed position as its
        // duration.
        return if (item.kind == MeditationKind.OPEN) position else duration
    }

    // 4 when a timed meditation has nothing left to play while stopped, otherwise 3.
    override fun d(): Int {
        // && binds tighter than ||, so this reads as isStopped, TIMED, and then duration <= 0 or
        // position >= duration. For example, a stopped timed item at 600000 of 600000 gives 4, and
        // the same item while playing gives 3.
        return if (isStopped && (item.kind == MeditationKind.TIMED && duration <= 0 || item.kind == MeditationKind.TIMED && position >= duration)) {
            4
        } else {
            3
        }
    }

    override fun h0(): Boolean {
        return !isStopped
    }

    override fun k() {
        isStopped = false
        if (!realPlayerDetached) {
            val kind = item.kind
            if (kind == MeditationKind.TIMED || kind == MeditationKind.OPEN) {
                realPlayer.k()
            }
        }
        onPlayingStateChanged(true)
    }

    override fun s0(): Long {
        // Only timed meditations expose duration here, and every other kind gets the fixed
        // constant.
        return if (item.kind == MeditationKind.TIMED) duration else -9223372036854775807L
    }

    override fun stop() {
        // Unlike b, stop does not touch the real player; it ends the progress loop.
        isStopped = true
        stopProgressTimer()
        onPlayingStateChanged(false)
    }

    override fun t(): Boolean {
        return !isStopped
    }
}
