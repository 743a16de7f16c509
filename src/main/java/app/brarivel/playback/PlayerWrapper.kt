/*
 * Presents a meditation to a session as a player while the wrapper keeps its own clock. Position
 * and duration are plain fields set by whoever drives playback, and progressRunnable with its
 * handler repeats that driver every 100 ms. pause, play and stop keep isStopped in step and notify
 * onPlayingStateChanged. The real player is only played or paused for timed and open meditations,
 * and never once realPlayerDetached is set.
 */
package app.brarivel.playback

import android.os.Handler
import android.os.Looper
import androidx.media3.common.C
import androidx.media3.common.ForwardingPlayer
import androidx.media3.common.MediaItem
import androidx.media3.common.MediaMetadata
import androidx.media3.common.Player
import androidx.media3.exoplayer.ExoPlayer
import app.brarivel.data.model.MeditationKind
import app.brarivel.ui.player.model.PlayerItem

// Forwards to the real player but reports its own position, duration and playing state; the real
// player is only played or paused for timed and open meditations.
class PlayerWrapper(
    val realPlayer: ExoPlayer,
    val item: PlayerItem,
    val onPlayingStateChanged: (Boolean) -> Unit,
    val onSessionCompleted: () -> Unit,
    val onPlaybackCompleted: () -> Unit,
) : ForwardingPlayer(realPlayer) {
    /**
     * This is reported by getCurrentPosition and getContentPosition, and for open meditations by
     * getDuration as well.
     */
    var position = 0L
    var durationMs = 0L
    var realPlayerDetached = false
    /**
     * The runnable compares itself against this field before reposting, so setting it to null or
     * to a new runnable ends the old loop.
     */
    var progressRunnable: Runnable? = null
    var isStopped = true
    /**
     * Bound to the main looper, so the progress runnable and released callbacks run on the main
     * thread.
     */
    val handler = Handler(Looper.getMainLooper())

    // Metadata built from the item's title and subtitle.
    override fun getMediaMetadata(): MediaMetadata {
        return MediaMetadata.Builder().setTitle(item.title).setArtist(item.subtitle).build()
    }

    override fun getCurrentPosition(): Long {
        return position
    }

    override fun isCommandAvailable(commandCode: Int): Boolean {
        // Only play/pause, stop and the current item are accepted; every other command is refused.
        return commandCode == Player.COMMAND_PLAY_PAUSE || commandCode == Player.COMMAND_STOP || commandCode == Player.COMMAND_GET_CURRENT_MEDIA_ITEM
    }

    fun dispose() {
        realPlayer.setVolume(1f)
        realPlayer.setRepeatMode(Player.REPEAT_MODE_OFF)
        stopProgressTimer()
        // The null token drops every pending callback and message, not only the progress runnable.
        handler.removeCallbacksAndMessages(null)
    }

    /**
     * Elapsed time of the session; the service marks an open session listened after a minute.
     */
    val elapsedMs: Long
        get() = position

    /**
     * Loads the bell that play() rings and starts the 100 ms clock. A timed session ends at its
     * length: it reports completion, rings the bell once more and, when the bell has finished,
     * calls onPlaybackCompleted. An open session rings the bell at each multiple of its length
     * (300 s gives 300000, 600000, ...); a zero length never rings.
     */
    fun start() {
        position = 0L
        durationMs = (item.timedOpenDuration ?: 0) * 1000L
        realPlayer.setMediaItem(MediaItem.fromUri("file:///android_asset/melodies/singing_bowl_cut.mp3"))
        realPlayer.prepare()
        val runnable = object : Runnable {
            override fun run() {
                onTick()
                // A stop, or a new runnable, ends this loop after its current run.
                if (progressRunnable == this) handler.postDelayed(this, 100)
            }
        }
        progressRunnable = runnable
        handler.postDelayed(runnable, 100)
    }

    private fun onTick() {
        if (isStopped) return
        position += 100
        if (item.kind == MeditationKind.TIMED && position >= durationMs) {
            stop()
            onSessionCompleted()
            realPlayer.addListener(PlaybackEndListener(this))
            ringBell()
        } else if (item.kind == MeditationKind.OPEN && durationMs != 0L && position % durationMs == 0L) {
            ringBell()
        }
    }

    private fun ringBell() {
        realPlayer.seekTo(0)
        realPlayer.play()
    }

    fun stopProgressTimer() {
        progressRunnable?.let(handler::removeCallbacks)
        progressRunnable = null
    }

    override fun getContentPosition(): Long {
        return position
    }

    override fun pause() {
        // isStopped is set before the callback, so isPlaying and getPlayWhenReady already report not playing when
        // onPlayingStateChanged runs.
        isStopped = true
        if (!realPlayerDetached) {
            val kind = item.kind
            if (kind == MeditationKind.TIMED || kind == MeditationKind.OPEN) {
                realPlayer.pause()
            }
        }
        onPlayingStateChanged(false)
    }

    override fun getDuration(): Long {
        // An open meditation has no fixed length, so it reports its elapsed position as its
        // duration.
        return if (item.kind == MeditationKind.OPEN) position else durationMs
    }

    // Ended when a timed meditation has nothing left to play while stopped, otherwise ready.
    override fun getPlaybackState(): Int {
        // && binds tighter than ||, so this reads as isStopped, TIMED, and then durationMs <= 0 or
        // position >= durationMs. For example, a stopped timed item at 600000 of 600000 has ended,
        // and the same item while playing is ready.
        return if (isStopped && (item.kind == MeditationKind.TIMED && durationMs <= 0 || item.kind == MeditationKind.TIMED && position >= durationMs)) {
            Player.STATE_ENDED
        } else {
            Player.STATE_READY
        }
    }

    override fun isPlaying(): Boolean {
        return !isStopped
    }

    override fun play() {
        isStopped = false
        if (!realPlayerDetached) {
            val kind = item.kind
            if (kind == MeditationKind.TIMED || kind == MeditationKind.OPEN) {
                realPlayer.play()
            }
        }
        onPlayingStateChanged(true)
    }

    override fun getContentDuration(): Long {
        // Only timed meditations expose duration here, and every other kind gets the fixed
        // constant.
        return if (item.kind == MeditationKind.TIMED) durationMs else C.TIME_UNSET
    }

    override fun stop() {
        // Unlike pause, stop does not touch the real player; it ends the progress loop.
        isStopped = true
        stopProgressTimer()
        onPlayingStateChanged(false)
    }

    override fun getPlayWhenReady(): Boolean {
        return !isStopped
    }
}
