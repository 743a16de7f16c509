/*
 * Dispatches each call by its construction-time group id. The branches set a navigation argument
 * type, map an index to one of three x3.p_2 values, clear the personalization phase text, or build
 * transitions. Ids with no numbered branch fall to the else branch, which casts the argument and
 * returns its field a as a string.
 */
package app.brarivel.navigation

import androidx.navigation.NavArgumentBuilder
import personalization.screen.PersonalizationState
import x.a4_2

class NavLambdaDispatch(val lambdaGroupId: Int) : Function1<Any?, Any?> {
    override fun invoke(args: Any?): Any? = when (lambdaGroupId) {
        0 -> (args as x.x_2).b(5, y.m_2.c(300, 2, y.d0_2.a), x.w_2.a)
        1 -> {
            val builder = args as NavArgumentBuilder
            builder.type = f9.e0_2.i
            Unit
        }
        // Compares the argument with the Int values 0 and 1. Any other value, including a non-Int,
        // gives x3.p_2(0L).
        2 -> when (args) {
            0 -> x3.p_2(8589934592L)
            1 -> x3.p_2(4294967296L)
            else -> x3.p_2(0L)
        }
        // Clears only phaseText and keeps progress and all other fields.
        3 -> (args as PersonalizationState).copy(phaseText = null)
        4 -> (args as x.x_2).a(
            x.r_2.c(
                x.x1_2.b(y.m_2.b(1.0f, 3800.0f, null, 4), 2)
                    .b(x.x1_2.d(y.m_2.b(0.6f, 800.0f, null, 4), 0.8f)),
                x.x1_2.c(y.m_2.b(1.0f, 3800.0f, null, 4), 2),
            ),
            a4_2(false, x.q_2.a),
        )
        5 -> Unit
        else -> (args as qy.b_2.a_2).a.toString()
    }
}
