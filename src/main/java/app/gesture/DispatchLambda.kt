/*
 * Runs one of three actions chosen by operationId, using captured and extra as its inputs. 0 hands
 * the pending scroll delta from a ScrollDeltaHolder to a callback. 1 returns a copy of the
 * incoming PlayerScreenState with new image and subtitle. Any other value launches an animation
 * block in a coroutine scope and returns a dispose handle.
 */
package app.gesture

import animation.AnimationRunner
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import player.PlayerScreenState

internal class DispatchLambda(
    private val operationId: Int,
    private val captured: Any?,
    private val extra: Any?
) : Function1<Any, Any> {
    override fun invoke(param: Any): Any = when (operationId) {
        0 -> {
            val scrollByOffset = captured as ScrollDeltaHolder
            val delta = scrollByOffset.pendingDelta
            // The holder is zeroed before the callback runs, so each accumulated delta is passed
            // on once.
            scrollByOffset.pendingDelta = 0f
            @Suppress("UNCHECKED_CAST")
            val callback = extra as Function1<Float, Unit>
            callback.invoke(delta)
        }

        1 -> {
            val playerScreenStateOld = param as PlayerScreenState
            val imageUrl = captured as String
            // A null subtitle keeps the old state's subtitle, while imageUrl always replaces it.
            val subtitle = extra as String?
            playerScreenStateOld.copy(imageUrl = imageUrl, subtitle = subtitle ?: playerScreenStateOld.subtitle)
        }

        else -> {
            // The block is started with launch, and the returned DisposeHandle is created
            // separately without referring to that job.
            val launchedBlock = AnimationRunner.LaunchedBlock(this.extra as AnimationRunner)
            (captured as CoroutineScope).launch(block = launchedBlock)
            AnimationRunner.DisposeHandle()
        }
    }
}
