/*
 * Runs one of several small lambda bodies, chosen by the integer passed at construction, so one
 * class can serve as many different Function1 values. Each branch casts its untyped argument to
 * the type it expects, so passing the wrong type for a group id throws ClassCastException. Group
 * id 5 and any id without a branch return Unit.
 */
package app.brarivel.navigation

import androidx.navigation.NavArgumentBuilder
import androidx.navigation.NavBackStackEntry
import app.brarivel.R
import app.transitions.routeTransition
import glide.Text
import personalization.screen.PersonalizationState

class ComposeLambdaDispatch(val lambdaGroupId: Int) : Function1<Any?, Any?> {
    override fun invoke(args: Any?): Any? = when (lambdaGroupId) {
        0 -> {
            val scope = args as x.x_2
            val entry = scope.e() as NavBackStackEntry
            // Returns null, meaning no transition, when the current entry's route is not in
            // transitionRoutes.
            if ((transitionRoutes as Iterable<*>).contains(entry.destination.route)) routeTransition(scope) else null
        }
        1 -> {
            val builder = args as NavArgumentBuilder
            builder.type = f9.e0_2.i
            Unit
        }
        2 -> {
            // Formats a map entry as key, colon, value. The key goes through k50.e0_2.a before the
            // colon is added, and the value uses its toString.
            val (key, value) = args as Map.Entry<String, j50.i_2>
            val builder = StringBuilder()
            k50.e0_2.a(builder, key)
            builder.append(':').append(value).toString()
        }
        3 -> x.r_2.c(x.x1_2.b(y.m_2.c(750, 6, null), 2), x.x1_2.c(y.m_2.c(750, 6, null), 2))
        // Resets progress to 0 and sets the analysing phase text. copy keeps every other field
        // unchanged.
        4 -> (args as PersonalizationState).copy(
            progress = 0,
            phaseText = Text.Resource(R.string.onboarding_personalisation_analysingPhase),
        )
        5 -> Unit
        6 -> {
            val builder = args as py.c_2
            val config = builder.b as qy.b_2
            val list = config.b
            val set = config.a
            builder.a(py.m_2.a, qy.`c_2$b`(list, set, null, builder))
            builder.a(py.p_2.a, qy.`c_2$c`(list, set, null, builder))
            Unit
        }
        else -> Unit
    }
}
