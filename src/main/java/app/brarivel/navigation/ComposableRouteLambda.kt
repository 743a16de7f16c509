/*
 * Holds only a kind number and maps it to a fixed result: some branches build a value, and others
 * only check the argument's type and return Unit.
 */
package app.brarivel.navigation

import app.profile.MoodSheetScreen
import app.profile.MoodSheetState

class ComposableRouteLambda(val kind: Int) : (Any?) -> Any? {
    override fun invoke(value: Any?): Any? {
        return when (kind) {
            0 -> {
                value as x.x_2
                value.c(2, y.m_2.c(300, 6, null), x.v_2.a)
            }
            1 -> {
                value as MoodSheetState
                // The incoming state is ignored, and a fresh state on the Selection screen is
                // returned every time.
                MoodSheetState(MoodSheetScreen.Selection)
            }
            2 -> {
                value as w2.b2_2.a_2
                Unit
            }
            3 -> {
                g3.g0_2.c(value as g3.j0_2, 3)
                Unit
            }
            4 -> {
                value as w2.b2_2.a_2
                Unit
            }
            5 -> {
                value as Int
                // Any Int gives -1, and the value of the field read here is discarded.
                j0.t0_2.a
                -1
            }
            6 -> {
                n3.v_2(value as Int)
            }
            else -> {
                value as Boolean
                Unit
            }
        }
    }
}
