/*
 * Runs repeatedly on a Timer, and the service pauses playback when the countdown ends. Volume
 * changes and the pause are posted to the service's main handler rather than done on the timer
 * thread. Ticks are broadcast and written to sleepTimerScreenState.
 */
package app.brarivel.playback

import android.content.Intent
import app.brarivel.service.MediaPlaybackService
import java.util.TimerTask

// Counts the sleep timer down in 100 ms steps and fades the volume out during the last five seconds.
class SleepTimerTask(
    private var remainingTime: Long,
    private val service: MediaPlaybackService
) : TimerTask() {

    private var volume = 1.0f
    private val volumeStep = 1.0f / 50

    override fun run() {
        // The countdown only advances while the service is playing, so pausing also freezes the
        // timer.
        if (!service.isPlaying) return

        // The volume drops 0.02 per tick. From 5000 ms down to 100 ms that is 50 ticks, which
        // bring the volume to about 0, and the 0.01 threshold absorbs float rounding.
        if (remainingTime <= 5000L) {
            volume -= volumeStep
            service.mainHandler.post(volumeUpdateRunnable)

            if (volume <= 0.01) {
                this.cancel()
                service.mainHandler.post(pauseRunnable)
                val intent = Intent("sleep_timer_tick")
                intent.putExtra("sleep_timer_tick", 0)
                service.sendBroadcast(intent)
                // Sends a final zero tick, because the countdown will not run again after cancel.
                service.sleepTimerScreenState.state.value = 0L
            }
        }

        // This fires only on whole seconds, so with a start value that is a multiple of 100 it
        // fires every tenth tick.
        if (remainingTime % 1000 == 0L) {
            val intent = Intent("sleep_timer_tick")
            intent.putExtra("sleep_timer_tick", remainingTime / 1000)
            service.sendBroadcast(intent)
            service.sleepTimerScreenState.state.value = remainingTime
        }

        remainingTime -= 100
    }

    private val volumeUpdateRunnable = Runnable {
        service.playbackPlayer.volume = volume
    }

    private val pauseRunnable = Runnable {
        // The volume is reset before pausing so the next playback is not silent.
        service.playbackPlayer.volume = 1f
        service.mediaSession?.player?.pause()
    }
}
