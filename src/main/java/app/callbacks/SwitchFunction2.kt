/*
 * Picks its behavior by kind. Kind 0 takes a Long and returns Unit, and MagnifierNode uses it as a
 * frame callback. Kind 1 wraps an Int, and kind 2 marks the breathing player paused by the user.
 * Any other kind re-runs read observation for a scope.
 */
package app.callbacks

import breathing2.BreathingPlayerScreenState
import observation.ObservedScope
import observation.ObserverCallbacks
import playback.PlayerState
import values.TypedValue

class SwitchFunction2(@JvmField val kind: Int) : Function1<Any?, Any?> {

    override fun invoke(arg: Any?): Any? {
        return when (kind) {
            0 -> {
                arg as Long
                Unit
            }
            1 -> TypedValue.IntValue(arg as Int)
            2 -> {
                val state = arg as BreathingPlayerScreenState
                state.copy(playerState = PlayerState.PAUSED, isUserPaused = true)
            }
            else -> {
                val scope = arg as ObservedScope
                val observer = scope.observer
                // A null observer skips the re-observation.
                observer?.observeReads(scope, ObserverCallbacks.ON_CHANGED, null)
                Unit
            }
        }
    }
}
