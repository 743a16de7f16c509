/*
 * Wraps an ExoPlayer as an n_2 that reports its own positionMs, durationMs and paused flag instead
 * of the wrapped player's values, with the reported length and state chosen by the item's
 * MeditationKind. The play and pause overrides set paused and forward to exoPlayer only while not
 * released and the kind is TIMED or OPEN. They still report the new state through onPlayingChanged
 * in every other case. Nothing in this class advances positionMs or durationMs, so the owner must
 * keep them current.
 */
package app.background

import android.os.Handler
import android.os.Looper
import androidx.media3.exoplayer.ExoPlayer
import app.brarivel.data.model.MeditationKind
import app.brarivel.ui.player.model.PlayerItem
import controls.PlaybackController
import reminders.ReminderActionFunction
import w6.n_2
import w6.s_2

class MeditationPlayer(
    val exoPlayer: ExoPlayer,
    val item: PlayerItem,
    val onPlayingChanged: (isPlaying: Boolean) -> Unit,
    val controller: PlaybackController,
    val tracker: ReminderActionFunction
) : n_2(exoPlayer) {

    var positionMs: Long = 0L
    var durationMs: Long = 0L
    /**
     * TaskRunner compares itself to this field before reposting, so replacing or clearing it ends
     * the previous fade loop.
     */
    var fadeTask: TaskRunner? = null
    var paused = true
    var released = false
    val handler = Handler(Looper.getMainLooper())

    fun resetPlayer() {
        exoPlayer.h(1f)
        exoPlayer.n0(0)
        cancelFade()
        // Removes every pending callback on the main-looper handler, not only the fade.
        handler.removeCallbacksAndMessages(null)
    }

    fun cancelFade() {
        fadeTask?.let { handler.removeCallbacks(it) }
        fadeTask = null
    }

    override fun J0(): Long = positionMs
    override fun b0(): Long = if (item.kind == MeditationKind.OPEN) positionMs else durationMs
    // Open meditations report an unset duration
    override fun u0(): Long = if (item.kind == MeditationKind.TIMED) durationMs else -9223372036854775807L
    override fun H0(): s_2 {
        val builder = s_2.a_2()
        builder.a = item.title
        builder.b = item.subtitle
        return s_2(builder)
    }
    // 4 is the ended state, 3 the ready state
    override fun e(): Int = when {
        // Example: a paused TIMED item with durationMs 600000 and positionMs 600000 reports 4,
        // while an unpaused one reports 3 whatever its position.
        paused && item.kind == MeditationKind.TIMED && durationMs <= 0L -> 4
        paused && item.kind == MeditationKind.TIMED && positionMs >= durationMs -> 4
        else -> 3
    }
    override fun u() = !paused
    override fun i0() = !paused
    override fun P0(i: Int): Boolean {
        return i == 1 || i == 3 || i == 16
    }
    override fun k() {
        paused = false
        if (!released && (item.kind == MeditationKind.TIMED || item.kind == MeditationKind.OPEN)) {
            exoPlayer.k()
        }
        onPlayingChanged(true)
    }
    override fun c() {
        paused = true
        if (!released && (item.kind == MeditationKind.TIMED || item.kind == MeditationKind.OPEN)) {
            exoPlayer.c()
        }
        onPlayingChanged(false)
    }
    override fun stop() {
        paused = true
        cancelFade()
        onPlayingChanged(false)
    }
    override fun Y(): Long = positionMs

}
