/*
 * Places an element itemSpacing below the anchor, aligned with the anchor's start and margin above
 * the parent's bottom. Its width stretches from the anchor's start to the parent's end.
 */
package onboarding.subscription

import androidx.compose.ui.unit.Dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension
import app.theme.itemSpacing

class BottomSpreadConstraints(
    val margin: Dp,
    val anchor: ConstrainedLayoutReference,
) : (ConstrainScope) -> Unit {

    override fun invoke(scope: ConstrainScope) {
        with(scope) {
            top.linkTo(anchor.bottom, itemSpacing)
            start.linkTo(anchor.start)
            end.linkTo(parent.end)
            bottom.linkTo(parent.bottom, margin)
            width = Dimension.fillToConstraints
        }
    }
}
