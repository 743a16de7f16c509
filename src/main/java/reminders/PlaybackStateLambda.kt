/*
 * Applies one of three updates chosen by kind: setting the reminder's motivation start time,
 * writing a boolean into a captured mutable value, or marking a player screen state as paused with
 * its session refreshed from the captured screen context.
 */
package reminders

import clock.TimeOfDay
import playback.PlayerState
import app.brarivel.ui3.PlayerScreenState
import session.ScreenContext
import state.MutableValue

class PlaybackStateLambda(
    @JvmField val captured: Any?,
    @JvmField val kind: Int,
) : Function1<Any?, Any?> {

    /**
     * The cast to MutableValue<Boolean> is unchecked, so a value of the wrong type only fails when
     * a reader uses it as a Boolean.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(it: Any?): Any? {
        return when (kind) {
            0 -> {
                it as ReminderState.Content
                it.copy(motivationStartTime = captured as TimeOfDay)
            }
            1 -> {
                it as Boolean
                val mutableState = captured as MutableValue<Boolean>
                mutableState.value = it
                Unit
            }
            else -> {
                it as PlayerScreenState
                it.copy(
                    playbackState = PlayerState.PAUSED,
                    currentSession = (captured as ScreenContext).currentSession(),
                )
            }
        }
    }
}
