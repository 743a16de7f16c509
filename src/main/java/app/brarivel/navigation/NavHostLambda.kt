/*
 * Handles seven kinds of callbacks, each casting the argument and the stored target. Kind 0
 * chooses among three results for a navigation change. Kind 2 passes the w2.b2_2 target to s0 with
 * a packed offset that depends on direction, and kinds 3 and 5 return updated copies of screen
 * state.
 */
package app.brarivel.navigation

import app.brarivel.ui.main.MainTransitions
import discount.PaywallState
import playback.PlayerState
import player.PlayerScreenState
import transitions.NavTransitionRules

class NavHostLambda(
    val target: Any?,
    val kind: Int,
) : (Any?) -> Any? {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(value: Any?): Any? {
        return when (kind) {
            0 -> {
                value as x.x_2
                val isBackTransition = NavTransitionRules.isBackTransition(value, target as f9.c0_2)
                val initialOffset = x.v_2.a
                if (isBackTransition) {
                    value.c(4, y.m_2.c(300, 2, y.d0_2.a), initialOffset)
                } else if (MainTransitions.isModalTransition(value)) {
                    value.c(4, y.m_2.c(300, 6, null), initialOffset)
                } else {
                    val spec = y.m_2.c(210, 4, null)
                    // One spec object feeds both calls, so the two share its settings.
                    x.x1_2.b(spec, 2).b(x.x1_2.d(spec, 0.92f))
                }
            }
            1 -> {
                value as d2.d_2
                (target as Function0<*>).invoke()
                Unit
            }
            2 -> {
                val x = value as w2.b2_2.a_2
                val placeable = target as w2.b2_2
                if (x.g() != x3.m_2.Ltr && x.j() != 0) {
                    // This branch runs only when the direction is not Ltr and j() is nonzero; n
                    // goes into the upper 32 bits and u, which is zero, into the lower 32 bits.
                    // With j() at 400 and a_6 at 100, n is 300 and the packed Long is 300 shl 32.
                    val n = x.j() - placeable.a_6
                    val u = 0
                    w2.b2_2.a_2.b(x, placeable)
                    placeable.s0(x3.j.d((u.toLong() and 0xffffffffL) or ((n - u).toLong() shl 32), placeable.e_4), 0.0f, null)
                } else {
                    w2.b2_2.a_2.b(x, placeable)
                    placeable.s0(x3.j.d(0L, placeable.e_4), 0.0f, null)
                }
                Unit
            }
            3 -> {
                value as PaywallState
                (target as PaywallState.Content).copy(isPurchasing = true)
            }
            4 -> {
                value as h1.k0_2
                val holder = target as u0.c_2
                holder.e.e()
                u0.g_2(holder)
            }
            5 -> {
                val y = value as PlayerScreenState
                val z = target as c9.y_2
                y.copy(playerState = PlayerState.PLAYING, progress = z.u())
            }
            else -> {
                val x = value as MutableList<Any?>
                val node = target as z0.i_2
                // Adds d().a to the list and returns true when d() is non-null; otherwise it
                // leaves the list unchanged and returns false.
                if (node.H.d() != null) {
                    x.add(node.H.d()!!.a)
                    true
                } else {
                    false
                }
            }
        }
    }
}
