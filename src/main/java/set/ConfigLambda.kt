/*
 * One function object whose behaviour is fixed by the kind passed at construction. Kinds 0 and 1
 * cast the argument and run side effects, then return Unit. Any other kind treats the argument as
 * a navigation transition scope and returns an enter transition.
 */
package set

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.fadeIn
import androidx.compose.animation.slideInHorizontally
import androidx.navigation.NavBackStackEntry
import app.onboarding3.OnboardingRoute
import app.onboarding3.OnboardingTransitions
import ktor.client.plugins.q_2

internal class ConfigLambda(
    private val kind: Int
) : Function1<Any?, Any?> {

    override fun invoke(config: Any?): Any? {
        when (kind) {
            0 -> {
                // A wrong argument type throws ClassCastException here; apart from that check,
                // kind 0 does nothing.
                config as SetItem
            }
            1 -> {
                val t = config as py.c_2<*>
                t.a.v.f(wy.b_2.f, q_2.b(3, null))
            }
            else -> {
                @Suppress("UNCHECKED_CAST")
                val t = config as AnimatedContentTransitionScope<NavBackStackEntry>
                val from = t.initialState.destination.route
                val to = t.targetState.destination.route
                // Fades between these two onboarding routes; every other transition slides in horizontally.
                return if (from == OnboardingRoute.FadeFrom.route && to == OnboardingRoute.FadeTo.route) {
                    fadeIn(animationSpec = OnboardingTransitions.fadeSpec)
                } else {
                    // The slide starts half a width to the side: with a width of 1080 pixels, the
                    // content enters from an offset of 540.
                    slideInHorizontally(
                        animationSpec = OnboardingTransitions.slideSpec,
                        initialOffsetX = { fullWidth -> fullWidth / 2 },
                    )
                }
            }
        }
        // Only kinds 0 and 1 reach this line, because the transition branch returns early.
        return Unit
    }
}
