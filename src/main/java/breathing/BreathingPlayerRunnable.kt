/*
 * A `Runnable` whose integer code picks the work. Code 0 finishes wiring a
 * `BreathingPlayerViewModel` to its connected controller, with the same steps as the connection
 * listener in its `init`. Any other code starts a `WorkerHolder`'s worker.
 */
package breathing

import playback.PlayerState
import app.support.t_2
import worker.WorkerHolder

class BreathingPlayerRunnable(
    val switchingField: Any,
    val javaClass: Int
) : Runnable {
    override fun run() {
        when (javaClass) {
            0 -> {
                val viewModel = switchingField as BreathingPlayerViewModel
                // This needs `playerCallback` to be set, which `init` does only for logged-in
                // users.
                val controller = try {
                    viewModel.playerCallback!!.get() as t_2
                } catch (_: Exception) {
                    return
                }
                viewModel.player = controller
                viewModel.syncMelody()
                if (viewModel.player != null) {
                    viewModel.sendPlayingState(viewModel.value.playerState == PlayerState.PLAYING)
                }
            }
            else -> {
                (switchingField as WorkerHolder).worker.start()
            }
        }
    }
}
