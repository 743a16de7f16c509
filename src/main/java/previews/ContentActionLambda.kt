/*
 * Selects an action by kind. Branches 0, 3 and the default only cast the argument and return Unit.
 * Kind 1 pauses a PlayerState copy, and kind 2 hands a j0_2 to g0_2.f.
 */
package previews

import android.os.Parcelable
import g3.g0_2
import g3.j0_2
import j3.g1_2
import playback.PlaybackStatus
import player.PlayerState
import w2.d2_2

class ContentActionLambda(val kind: Int) : (Any?) -> Any? {

    override fun invoke(p1: Any?): Any? {
        return when (kind) {
            0 -> {
                p1 as Parcelable
                Unit
            }
            // copy keeps every other PlayerState field unchanged.
            1 -> (p1 as PlayerState).copy(status = PlaybackStatus.PAUSED)
            2 -> {
                g0_2.f(p1 as j0_2)
                Unit
            }
            3 -> {
                p1 as d2_2.a_2
                Unit
            }
            else -> {
                p1 as g1_2
                Unit
            }
        }
    }
}
