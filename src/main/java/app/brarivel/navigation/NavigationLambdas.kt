/*
 * Supplies route-specific exit animation, pop-up options, argument types and state restoration on
 * request. The restore case rebuilds a TextMotionStyle from a two-element saved list.
 */
package app.brarivel.navigation

import animation.ContentTransitionScope
import animation.DefaultSlideOutOffset
import app.profile.AnimationSpecs
import animationcore.Vector1D
import config.ConfigBuilder
import navcommon.NavValueType
import app.navigation.PopUpOptions
import textsavers.Savers
import textstyle.TextMotionStyle
import units.DpValue

// Bodies of several small lambdas in one class; caseId selects which one runs.
class NavigationLambdas(@JvmField val caseId: Int) : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? = when (caseId) {
        0 -> {
            val scope = p1 as ContentTransitionScope
            // Slides out only when leaving the "sessionEnd/{sessionEndData}" route; every other
            // initial route gets null.
            if ((scope.initialState() as androidx.navigation.d_2).b.v_3 == "sessionEnd/{sessionEndData}") {
                scope.slideOut(2, AnimationSpecs.tweenDefault(300, 6, null), DefaultSlideOutOffset.INSTANCE)
            } else {
                null
            }
        }

        1 -> {
            val options = p1 as PopUpOptions
            // Marks the pop-up as inclusive, so the target destination is removed too.
            options.inclusive = true
            Unit
        }

        2 -> {
            p1 as ConfigBuilder
            Unit
        }

        3 -> {
            val list = p1 as List<Any?>
            val first = list[0]
            val saver = Savers.motionModeSaver
            // Element 0 holds the saved mode, and false or null counts as missing. Both this and
            // the flag in element 1 are forced non-null, so a list such as [null, true] throws,
            // while [saved mode, true] gives TextMotionStyle(mode value, true).
            val mode = (if (first == false || first == null) {
                null
            } else {
                saver.restore.invoke(first) as TextMotionStyle.Mode
            })!!
            val flag = list[1] as Boolean?
            TextMotionStyle(mode.value, flag!!)
        }

        4 -> {
            val builder = p1 as androidx.navigation.c_2
            // Same type assignment as the argument builder elsewhere, without supplying a default
            // value.
            builder.a.a = NavValueType.textType as NavValueType<Any?>
            Unit
        }

        else -> Vector1D((p1 as DpValue).value)
    }
}
