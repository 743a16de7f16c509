/*
 * Holds mappers chosen by kind that use no captured value: decrementing the motivation count,
 * reading a work session name, building semantics values, choosing onboarding exit and enter
 * transitions, restoring a player holder from a saved list, and producing a new onboarding page.
 */
package reminders

import adapters.LambdaAdapter
import androidx.navigation.NavBackStackEntry
import animation.ExitSpec
import animation.SlidePart
import animation.TransitionParts
import animation.TransitionScope
import animation.fadeInWith
import animation.fadeOutWith
import animation.transitionOf
import animationcore.tweenOf
import gestures.LayoutOrientation
import onboarding.OnboardingPage
import onboardingnav.OnboardingOffsetLambda
import onboarding3.OnboardingRoute
import onboardingnav.OnboardingTransitions
import scrolling.PlayerHolder
import semantics.SemanticsReceiver
import values.SemanticsValue
import worksessions.WorkSessionState

class MiscMappingLambda(@JvmField val kind: Int) : Function1<Any?, Any?> {

    override fun invoke(it: Any?): Any? {
        return when (kind) {
            0 -> {
                it as ReminderState.Content
                // Never go below one
                val count = it.motivationCount - 1
                // A count of 1 stays 1, and a count of 3 becomes 2.
                it.copy(motivationCount = if (count < 1) 1 else count)
            }

            1 -> {
                (it as WorkSessionState).details.name
            }

            2 -> {
                (it as SemanticsReceiver)
                Unit
            }

            3 -> {
                val raw = it as Int
                SemanticsValue(raw)
            }

            4 -> {
                with(it as TransitionScope) {
                    val currInfoRoute = (initialState as NavBackStackEntry).destination.route
                    val prevInfoRoute = (targetState as NavBackStackEntry).destination.route
                    // Going from the child route to the parent route fades out; every other pair
                    // of routes slides out, using an offset from OnboardingOffsetLambda(0).
                    if (currInfoRoute == OnboardingRoute.CHILD.route && prevInfoRoute == OnboardingRoute.PARENT.route) {
                        fadeOutWith(OnboardingTransitions.fadeSpec)
                    } else {
                        val offset = OnboardingOffsetLambda(0)
                        val spec = OnboardingTransitions.slideSpec
                        val slide = SlidePart(LambdaAdapter(offset, 1), spec)
                        ExitSpec(TransitionParts(slide = slide))
                    }
                }
            }

            5 -> {
                it as TransitionScope
                // Pairs a fade in and a fade out built from the same tweenOf(700) spec; the
                // incoming scope is not read.
                transitionOf(fadeInWith(tweenOf(700)), fadeOutWith(tweenOf(700)))
            }

            6 -> {
                // Restores from [progress, isVertical]
                with(it as List<*>) {
                    // Index 1 must be a Boolean and index 0 a Float, so a list of [0.5f, true]
                    // restores a vertical holder at progress 0.5.
                    val orientation = if (get(1) as Boolean) LayoutOrientation.Vertical else LayoutOrientation.Horizontal
                    val progress = get(0) as Float
                    PlayerHolder(orientation, progress)
                }
            }

            else -> {
                it as OnboardingPage
                // The incoming page is ignored; the result is always a new page built with true.
                OnboardingPage(true)
            }
        }
    }
}
