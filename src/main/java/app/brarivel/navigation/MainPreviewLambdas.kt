/*
 * Chooses one small transform by kind: a 300 ms upward slide transition, a no-op, the extraction
 * of a pair's second value, a toggle of the calendar check-in flag, a login state with a password
 * error, or the packing of two floats into one Long.
 */
package app.brarivel.navigation

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.core.tween
import androidx.navigation.NavBackStackEntry
import app.calendar.listened.CalendarScreenState
import zenmeza.ZenmeZaState
import glide.Text
import kotlin.jvm.functions.Function1

class MainPreviewLambdas(
    val kind: Int,
) : Function1<Any?, Any?> {
    override operator fun invoke(p1: Any?): Any? {
        when (kind) {
            0 -> {
                @Suppress("UNCHECKED_CAST")
                val src = p1 as AnimatedContentTransitionScope<NavBackStackEntry>
                return src.slideIntoContainer(AnimatedContentTransitionScope.SlideDirection.Up, tween(300))
            }
            1 -> {
                p1 as d2.d_2
                return Unit
            }
            2 -> {
                // Returns only the pair's second component, so ("a", 3) yields 3.
                return (p1 as Pair<*, *>).second as Comparable<*>
            }
            3 -> {
                p1 as CalendarScreenState
                val nextState = p1.copy(isCheckInBeforeSession = !p1.isCheckInBeforeSession)
                return nextState
            }
            4 -> {
                val state = p1 as ZenmeZaState
                val newPassword = state.passwordField.copy(
                    error = Text.ShareText(app.brarivel.R.string.login_popUps_passwordPop)
                )
                // Only passwordField is carried over, and every other field takes the ZenmeZaState
                // constructor default.
                return ZenmeZaState(passwordField = newPassword)
            }
            else -> {
                val offsetContainer = p1 as y.p_2
                val xFloat = offsetContainer.a
                val yFloat = offsetContainer.b
                // x fills the high 32 bits and y the low 32. Masking y stops its sign bit from
                // spreading upward: x=1f and y=0f give 0x3F80000000000000.
                val packedXY = (xFloat.toRawBits().toLong() shl 32) or (yFloat.toRawBits().toLong() and 0xffffffffL)
                return x3.g_2(packedXY)
            }
        }
    }
}
