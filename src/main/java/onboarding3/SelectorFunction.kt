/*
 * Dispatches on kind. Kind 0 negates an Int, so 12 becomes -12. Kind 1 ignores its argument and
 * returns a MoodSheetState at SelectionScreen. Any other kind turns an Offset into
 * AnimationVector2D. A mismatched argument type throws ClassCastException.
 */
package onboarding3

import androidx.compose.animation.core.AnimationVector2D
import androidx.compose.ui.geometry.Offset
import xe.MoodSheetState
import xe.SheetScreen

class SelectorFunction(private val kind: Int) : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? {
        when (kind) {
        0 -> {
            return -((p1 as Int))
        }
        1 -> {
            return MoodSheetState(SheetScreen.Selection) as Any
        }
        else -> {
            val offset = p1 as Offset
            return AnimationVector2D(offset.x, offset.y) as Any
        }
        }
    }
}
