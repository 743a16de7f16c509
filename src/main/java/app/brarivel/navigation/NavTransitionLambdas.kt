/*
 * Builds navigation and animation configuration values on request: argument types, a paired enter
 * and exit slide, a keyframed animation, text-style wrappers, an updated email form state and a
 * size vector. Each case depends only on its argument; none keeps state between calls.
 */
package app.brarivel.navigation

import animation.ContentTransitionScope
import animation.EnterExitDefaults
import animation.EnterTransitionImpl
import animation.ExitTransitionImpl
import animation.SlideParams
import animation.TransitionParams
import animation.Transitions
import animationcore.KeyframesAnim
import animationcore.Vector2D
import app.brarivel.R
import app.brarivel.data.model.TextField
import auth.EmailFormState
import easing.Easings
import enteroffsets.IntOffsetMapper
import exitoffsets.ExitOffsetMapper
import navcommon.NavValueType
import offsets.ExitOffsetLambdas
import runtime.MutableFloat
import textstyle.ShiftAmount
import textstyle.TextMotionStyle
import transitions.ScreenState
import transitions.TransitionSpecs
import uitext.UiText
import units.PackedSize

// Bodies of several small lambdas in one class; caseId selects which one runs.
class NavTransitionLambdas(
    @JvmField val caseId: Int,
) : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? = when (caseId) {
        0 -> {
            val builder = p1 as androidx.navigation.c_2
            // Sets the argument's value type to the text type before the string call below.
            builder.a.a = NavValueType.textType as NavValueType<Any?>
            builder.a("UNKNOWN")
            Unit
        }

        1 -> {
            val segment = p1 as ContentTransitionScope
            val unusedOffsetSpec = TransitionSpecs.offsetSpec
            // The target screen type picks both offset lambdas: a secondary target uses
            // OffsetLambdas(2) to enter and ExitOffsetLambdas(3) to exit, any other target uses
            // EnterOffsetLambdas(2) and OffsetLambdas(2).
            val isSecondary = segment.targetState() is ScreenState.Secondary
            val enterOffset: Any = if (isSecondary) OffsetLambdas(2) else EnterOffsetLambdas(2)
            val exitOffset: Any = if (isSecondary) ExitOffsetLambdas(3) else OffsetLambdas(2)
            val offsetSpec = TransitionSpecs.offsetSpec
            val noneTransition = EnterExitDefaults.none
            val enterMapper = IntOffsetMapper(enterOffset, 2)
            // Both slides share the same offset spec and parameter values, so enter and exit stay
            // in step.
            val enter = EnterTransitionImpl(
                TransitionParams(null, SlideParams(enterMapper, offsetSpec), null, null, null, 125)
            )
            val exitMapper = ExitOffsetMapper(exitOffset, 1)
            // Enter and exit are combined into one transform, whose z-index is then set on the
            // result.
            val transform = Transitions.together(
                enter,
                ExitTransitionImpl(TransitionParams(null, SlideParams(exitMapper, offsetSpec), null, null, null, 125))
            )
            // The secondary screen is drawn above the other one.
            val zIndex = if (isSecondary) 1.0f else 0.0f
            (transform.zIndex as MutableFloat).setFloat(zIndex)
            transform
        }

        2 -> {
            val builder = p1 as KeyframesAnim.Builder<Float>
            // Six-second cycle of quarter steps: each step of 90 moves in 300 ms, then holds for
            // 1200 ms. For example, 90 at 1500 rises to 180 at 1800 and stays there until 3000.
            // Only the first segment gets the standard easing.
            builder.durationMillis = 6000
            builder.at(300, 90.0f).easing = Easings.standard
            builder.at(1500, 90.0f)
            builder.at(1800, 180.0f)
            builder.at(3000, 180.0f)
            builder.at(3300, 270.0f)
            builder.at(4500, 270.0f)
            builder.at(4800, 360.0f)
            builder.at(6000, 360.0f)
            Unit
        }

        3 -> ShiftAmount(p1 as Float)

        4 -> TextMotionStyle.Mode(p1 as Int)

        5 -> {
            // Copies the current email field and replaces only its error with the "email is not
            // registered" message.
            val field: TextField = (p1 as EmailFormState).email.copy(
                error = UiText.Resource(R.string.auth_email_error_email_is_not_registered, null, 6)
            )
            EmailFormState(field)
        }

        else -> {
            val size = p1 as PackedSize
            // Unpacks width and height from the packed size into the two components of the vector.
            Vector2D(PackedSize.width(size.packed), PackedSize.height(size.packed))
        }
    }
}
