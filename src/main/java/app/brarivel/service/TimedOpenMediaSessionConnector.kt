/*
 * Publishes a timed or open meditation to a MediaSessionCompat, counting elapsed time itself with
 * a Timer that ticks every 100 ms instead of reading it from the player. The player only holds a
 * bundled sound, which is prepared in start and played from the main thread when a limit is
 * crossed. Session play, pause and stop callbacks flip isPaused, and each tick or callback
 * republishes the playback state. Timed sessions play the sound once, stop counting and call
 * endListener when it finishes. Open sessions replay it every limitMillis.
 */
package app.brarivel.service

import android.os.Handler
import android.os.Looper
import android.support.v4.media.MediaMetadataCompat
import android.support.v4.media.session.MediaSessionCompat
import android.support.v4.media.session.PlaybackStateCompat
import app.brarivel.data.model.XMLMeditationKind
import app.brarivel.ui.player.model.PlayerItem
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.SimpleExoPlayer
import java.util.Timer
import java.util.TimerTask

/**
 * Connects a [MediaSessionCompat] to a [Player].
 */
class TimedOpenMediaSessionConnector(
    private val mediaSession: MediaSessionCompat,
    private val endListener: () -> Unit,
) {

    /**
     * Registered as the session callback in start and cleared in stop, so transport buttons only
     * act while a session is running.
     */
    private val componentListener = ComponentListener()

    /**
     * Null after stop, which tells a pending end-of-sound listener not to call endListener.
     */
    private var player: SimpleExoPlayer? = null
    /**
     * Both lateinit values are set by start, so the invalidate methods must not run before it.
     */
    private lateinit var item: PlayerItem
    private lateinit var metadataBuilder: MediaMetadataCompat.Builder
    private val playbackStateBuilder = PlaybackStateCompat.Builder()
    private val mainHandler = Handler(Looper.getMainLooper())
    /**
     * Advanced by 100 on each timer tick while playing, so it counts whole tenths of a second.
     */
    private var currentPositionMillis = 0L
    private var durationSet = false
    private var duration = 0L

    private var limitMillis = 0L
    /**
     * Starts true, so nothing is counted until the session receives onPlay.
     */
    private var isPaused = true
    /**
     * Reassigned after each cancel because a cancelled java.util.Timer rejects new tasks.
     */
    private var timer = Timer()

    private fun invalidateMetadata() {
        // Adds a one-shot listener that stores the player's duration the first time it reaches
        // STATE_READY, then removes itself.
        val currentPlayer = player
        if (currentPlayer != null && !durationSet) {
            currentPlayer.addListener(object : Player.Listener {
                @Deprecated("Deprecated in Java")
                override fun onPlayerStateChanged(playWhenReady: Boolean, playbackState: Int) {
                    if (playbackState == Player.STATE_READY) {
                        if (!durationSet) {
                            duration = currentPlayer.duration
                            durationSet = true
                        }
                        currentPlayer.removeListener(this)
                    }
                }
            })
        }
        // Only timed sessions report a length, which is the limit rather than the sound's
        // duration.
        if (item.kind == XMLMeditationKind.TIMED) {
            metadataBuilder.putLong(MediaMetadataCompat.METADATA_KEY_DURATION, limitMillis)
        }

        metadataBuilder.putString(MediaMetadataCompat.METADATA_KEY_MEDIA_ID, "timedOpenMeditation${item.meditationId}")
        metadataBuilder.putString(MediaMetadataCompat.METADATA_KEY_TITLE, item.title)
        metadataBuilder.putString(MediaMetadataCompat.METADATA_KEY_ALBUM_ARTIST, item.subtitle)
        mediaSession.setMetadata(metadataBuilder.build())
    }

    /**
     * Example: a paused TIMED item at 5000 of 60000 ms is PAUSED, and at 60000 it becomes STOPPED,
     * while a paused OPEN item stays PAUSED.
     */
    private fun invalidatePlaybackState() {
        var state = PlaybackStateCompat.STATE_STOPPED

        // A paused timed session counts as stopped once its limit is reached (or it has no limit)
        if (!isPaused) {
            state = PlaybackStateCompat.STATE_PLAYING
        } else if (item.kind != XMLMeditationKind.TIMED || !isPaused || limitMillis > 0) {
            if (item.kind != XMLMeditationKind.TIMED || currentPositionMillis < limitMillis) {
                state = PlaybackStateCompat.STATE_PAUSED
            }
        }

        mediaSession.setPlaybackState(
            playbackStateBuilder.setState(state, currentPositionMillis, 1.0f)
                .setActions(
                    if (isPaused) {
                        PlaybackStateCompat.ACTION_PLAY
                    } else {
                        PlaybackStateCompat.ACTION_PAUSE
                    }
                )
                .build()
        )
    }

    fun start(
        player: SimpleExoPlayer,
        item: PlayerItem,
    ) {
        // Cancels any earlier timer task and callback before state is reset for the new item.
        stop()

        this.player = player
        this.item = item
        currentPositionMillis = 0L
        durationSet = false
        duration = 0L

        // Callbacks run on the calling thread's looper, falling back to the main looper on threads
        // without one.
        mediaSession.setCallback(componentListener, Handler(Looper.myLooper() ?: Looper.getMainLooper()))

        player.setMediaItem(MediaItem.Builder().setUri("file:///android_asset/melodies/singing_bowl_cut.mp3").build())
        // Prepared up front so the sound can start right away when the limit is reached.
        player.prepare()

        metadataBuilder = MediaMetadataCompat.Builder()
        when(item.kind) {
            XMLMeditationKind.TIMED -> {
                // timedOpenDuration is in seconds and must not be null here; 600 becomes 600000
                // ms, which is reached after 6000 ticks.
                limitMillis = item.timedOpenDuration!! * 1000L
                invalidateMetadata()
                timer.schedule(object : TimerTask() {
                    override fun run() {
                        if (!isPaused) {
                            currentPositionMillis += 100
                            if (currentPositionMillis >= limitMillis) {
                                // TimerTask runs on the timer's own thread, so player calls are
                                // posted to the main looper.
                                mainHandler.post {
                                    player.seekTo(0)
                                    player.play()

                                    player.addListener(object : Player.Listener {
                                        override fun onPlaybackStateChanged(playbackState: Int) {
                                            if (playbackState == Player.STATE_ENDED) {
                                                player.removeListener(this)
                                                if (this@TimedOpenMediaSessionConnector.player != null) {
                                                    endListener()
                                                }
                                            }
                                        }
                                    })
                                }
                                // Cancels only this task; the following pause makes the next state
                                // STOPPED because the position has reached the limit.
                                cancel()
                                isPaused = true
                            }
                            invalidatePlaybackState()
                        }
                    }
                }, 100, 100)
            }
            XMLMeditationKind.OPEN -> {
                limitMillis = item.timedOpenDuration!! * 1000L
                invalidateMetadata()
                timer.schedule(object : TimerTask() {
                    override fun run() {
                        if (!isPaused) {
                            currentPositionMillis += 100
                            invalidatePlaybackState()
                            // Rings each time a whole limit has passed: with 300000 ms it fires at
                            // 300000, 600000 and so on, and a zero limit never fires.
                            if (limitMillis != 0L && currentPositionMillis % limitMillis == 0L) {
                                mainHandler.post {
                                    player.seekTo(0)
                                    player.play()
                                }
                            }
                        }
                    }
                }, 100, 100)
            }
            else -> {

            }
        }
    }

    /**
     * Clearing player first keeps a pending end listener from calling endListener after this
     * point.
     */
    fun stop() {
        player = null
        timer.cancel()
        timer = Timer()
        mediaSession.setCallback(null)
    }

    private inner class ComponentListener : MediaSessionCompat.Callback() {
        override fun onPause() {
            super.onPause()
            isPaused = true
            invalidatePlaybackState()
        }

        override fun onPlay() {
            super.onPlay()
            isPaused = false
            invalidatePlaybackState()
        }

        /**
         * Unlike onPause, this ends the ticking task for good, while the counted position is kept.
         */
        override fun onStop() {
            super.onStop()
            isPaused = true
            timer.cancel()
            timer = Timer()
            invalidatePlaybackState()
        }
    }
}
