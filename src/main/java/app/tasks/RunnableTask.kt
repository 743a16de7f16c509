/*
 * Runs one of two actions chosen by kind. Kind 0 emits a snapshot of a continuation's current
 * state and then refreshes its tracker. Any other kind records a watchdog's clock reading as its
 * last tick.
 */
package app.tasks

import core.StateSnapshot
import watchdog.WatchdogTimer

class RunnableTask(
    private val target: Any,
    private val kind: Int,
) : Runnable {
    override fun run() {
        when (kind) {
            0 -> {
                val h = target as DeleteUserContinuation
                // The state is read once, so the emitted state and the one wrapped in the snapshot
                // are always the same value.
                val state = h.currentState()
                h.emit(state, 1028, StateSnapshot(state))
                h.tracker.refresh()
            }
            else -> {
                val timer = target as WatchdogTimer
                val source = timer.timeSource
                // The clock must return a Number or the cast throws. Its long value overwrites
                // lastTick.
                source.lastTick.set((source.clock.invoke() as Number).toLong())
            }
        }
    }
}
