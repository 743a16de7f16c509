/*
 * Counts a sleep timer down by 100 ms per run and broadcasts "sleep_timer_tick" with the screen
 * state updated at each whole second. Over the last 5000 ms it fades out, then stops through the
 * service.
 */
package app.background

import android.content.Intent
import app.brarivel.service.MediaPlaybackService
import callbacks.CallbackTask
import handlers.HandlerTask
import java.util.TimerTask

class SleepTimerTask(
    var remainingMillis: Long,
    val service: MediaPlaybackService
) : TimerTask() {

    var fadeVolume = 1.0f

    override fun run() {
        if (!service.isTimerRunning) return

        // fadeVolume drops by 0.02 per run, so it crosses 0.01 after about 50 runs, matching the
        // 5000 ms counted down at 100 per run.
        if (remainingMillis <= 5000) {
            fadeVolume -= 1f / 50
            service.handler.post(HandlerTask(5, service, this))

            if (fadeVolume <= 0.01) {
                cancel()
                service.handler.post(CallbackTask(service, 2))

                val intent = Intent("sleep_timer_tick")
                intent.putExtra("sleep_timer_tick", 0)
                service.sendBroadcast(intent)

                service.sleepTimerScreenState.remaining.value = 0L
            }
        }

        // This fires only on exact multiples of 1000, so a start of 12300 first broadcasts 12, at
        // 12000.
        if (remainingMillis % 1000 == 0L) {
            val intent = Intent("sleep_timer_tick")
            intent.putExtra("sleep_timer_tick", remainingMillis / 1000)
            service.sendBroadcast(intent)

            service.sleepTimerScreenState.remaining.value = remainingMillis
        }

        remainingMillis -= 100
    }

}
