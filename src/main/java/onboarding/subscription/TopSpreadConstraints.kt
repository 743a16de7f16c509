/*
 * Places an element margin below the parent's top and 14 dp past the anchor's end. Its width
 * stretches from there to the parent's end.
 */
package onboarding.subscription

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

class TopSpreadConstraints(
    val margin: Dp,
    val anchor: ConstrainedLayoutReference,
) : (ConstrainScope) -> Unit {

    override fun invoke(scope: ConstrainScope) {
        with(scope) {
            top.linkTo(parent.top, margin)
            start.linkTo(anchor.end, 14.dp)
            end.linkTo(parent.end)
            width = Dimension.fillToConstraints
        }
    }
}
