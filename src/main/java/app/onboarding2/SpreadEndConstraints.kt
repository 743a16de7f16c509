/*
 * Places an element to the right of an anchor: its start follows the anchor's end with
 * Dimensions.horizontalSpacing between them, and its top lines up with the anchor's top. Its
 * bottom and end are tied to the parent, with the end inset by margin.
 */
package app.onboarding2

import constraintlayout.ConstrainScope
import constraintlayout.ConstrainedLayoutReference
import constraintlayout.DimensionDescription
import kotlin.Unit
import kotlin.jvm.functions.Function1

import theme.Dimensions

class SpreadEndConstraints(margin: Float, anchor: ConstrainedLayoutReference
) : Function1<ConstrainScope, Unit>  {
    private val margin: Float
    private val anchor: ConstrainedLayoutReference

    override fun invoke(constrainScope: ConstrainScope) {
        val constrainRef = anchor.end
        val modifyScope = Dimensions.horizontalSpacing

        constrainScope.start.linkTo(
            constrainRef, modifyScope
        )

        val constrainRefBase = anchor.top

        constrainScope.top.linkTo(
            constrainRefBase
        )

        val parentRef = constrainScope.parent
        val constrainRefPrev = parentRef.bottom

        constrainScope.bottom.linkTo(
            constrainRefPrev
        )

        val constrainRef3 = parentRef.end

        constrainScope.end.linkTo(
            constrainRef3, margin
        )

        // With both start and end linked, the "spread" width stretches the element across the gap
        // from the anchor to the parent's end, less margin.
        val constrainRefBarrier = DimensionDescription("spread")

        constrainScope.width = constrainRefBarrier
    }

    init {
        this.margin = margin
        this.anchor = anchor
    }
}
