/*
 * Most cases only check their argument's type and return Unit, one starts a slide-in transition,
 * and one turns a language tag string into a PlatformLocale.
 */
package app.brarivel.navigation

import animation.ContentTransitionScope
import animation.DefaultSlideInOffset
import animationcore.AnimationScope
import app.profile.AnimationSpecs
import feature.FeatureItem
import intl.PlatformLocale
import java.util.Locale
import textlayout.LayoutEvent

// Bodies of several small lambdas in one class; caseId selects which one runs.
class LocaleLambdas(@JvmField val caseId: Int) : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? = when (caseId) {
        0 -> {
            val scope = p1 as ContentTransitionScope
            scope.slideIn(3, AnimationSpecs.tweenDefault(300, 6, null), DefaultSlideInOffset.INSTANCE)
        }

        1 -> {
            // Only checks the argument's type; a mismatch or null throws instead of returning
            // Unit.
            p1 as Float
            Unit
        }

        2 -> {
            p1 as LayoutEvent
            Unit
        }

        3 -> {
            val tag = p1 as String
            val locale = Locale.forLanguageTag(tag)
            // forLanguageTag yields the undetermined locale for a tag it cannot parse, e.g.
            // "en_US", since underscore is not a delimiter. The warning is printed, but a
            // PlatformLocale is still built from that undetermined locale.
            if (locale.toLanguageTag() == "und") {
                System.err.println(
                    "The language tag " + tag +
                        " is not well-formed. Locale is resolved to Undetermined. Note that underscore '_' is not a valid subtag delimiter and must be replaced with '-'."
                )
            }
            PlatformLocale(locale)
        }

        4 -> {
            p1 as FeatureItem
            Unit
        }

        else -> {
            p1 as AnimationScope
            Unit
        }
    }
}
