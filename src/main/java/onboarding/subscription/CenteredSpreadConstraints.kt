/*
 * Pins the element to the parent's top, bottom and start, and stretches its height between top and
 * bottom. It has no end link, so horizontally it sits at the start.
 */
package onboarding.subscription

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.Dimension

object CenteredSpreadConstraints : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        with(scope) {
            top.linkTo(parent.top)
            bottom.linkTo(parent.bottom)
            start.linkTo(parent.start)
            height = Dimension.fillToConstraints
        }
    }
}
