/*
 * Dispatches each call by the group id fixed at construction, in the same way as the other
 * dispatch classes. Its branches cover navigation argument defaults, onboarding screen
 * transitions, a Float-driven call, and passing an argument on to a list of functions. Each branch
 * casts its argument to what it expects. Any id without a numbered branch, including 7, falls to
 * the else branch.
 */
package app.brarivel.navigation

import androidx.navigation.NavArgumentBuilder
import androidx.navigation.NavBackStackEntry
import app.onboarding3.OnboardingRoute
import app.onboarding.OnboardingTransitions
import ru.quasavia.sdk.api.QuasaViaIntentApi
import ru.quasavia.sdk.api.models.QuasaviaBinInfoResponse
import x.e4_2
import x.j4_2

class MixedLambdaDispatch(val lambdaGroupId: Int) : Function1<Any?, Any?> {
    override fun invoke(args: Any?): Any? = when (lambdaGroupId) {
        0 -> {
            val builder = args as NavArgumentBuilder
            builder.type = f9.e0_2.i
            // Gives the argument the default LIBRARY, so navigation that leaves this argument out
            // still gets a value.
            builder.defaultValue = "LIBRARY"
            Unit
        }
        1 -> {
            val node = args as f1.w1_2
            node.E = false
            y2.k_2.f(node).R()
            false
        }
        2 -> {
            val floatValue = args as Float
            u3.f_2.a_2.a(floatValue)
            u3.f_2.a_2(floatValue)
        }
        3 -> Unit
        4 -> QuasaViaIntentApi.b(args as QuasaviaBinInfoResponse)
        5 -> {
            val scope = args as x.x_2
            val initialRoute = (scope.e() as NavBackStackEntry).destination.route
            // Both routes can be null. A null on either side fails the equality test below, so
            // that case takes the slide path.
            val targetRoute = (scope.f() as NavBackStackEntry).destination.route
            // Fade between these two onboarding routes, slide in everywhere else
            if (initialRoute == OnboardingRoute.PaywallStub.route && targetRoute == OnboardingRoute.Paywall.route) {
                x.x1_2.b(OnboardingTransitions.fadeSpec, 2)
            } else {
                val offset = OffsetLambdaDispatch(2)
                val slideSpec = OnboardingTransitions.slideSpec
                x.x1_2.a_6
                val slideOffset = e2.z1_2(offset, 2)
                x.l2_2(j4_2(null, e4_2(slideOffset, slideSpec), null, null, null, 125))
            }
        }
        6 -> {
            (args as e2.i1_2).m0(1)
            Unit
        }
        else -> {
            // Reads the list size once, then calls each element in index order with the same
            // argument while holding v1.l_2.c. An empty list calls nothing. An exception from any
            // element stops the loop and propagates to the caller.
            synchronized(v1.l_2.c) {
                val observers = v1.l_2.i as List<*>
                val size = observers.size
                for (index in 0 until size) {
                    (observers[index] as Function1<Any?, Any?>).invoke(args)
                }
            }
            Unit
        }
    }
}
