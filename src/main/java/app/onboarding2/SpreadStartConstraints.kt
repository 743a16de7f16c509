/*
 * Places an element under an anchor at the parent's start: its start is inset by margin from the
 * parent, its top sits 14 below the anchor's bottom, its bottom is on the parent's bottom, and its
 * width is set to "spread".
 */
package app.onboarding2

import constraintlayout.ConstrainScope
import constraintlayout.ConstrainedLayoutReference
import constraintlayout.DimensionDescription
import kotlin.Unit
import kotlin.jvm.functions.Function1

class SpreadStartConstraints(
    margin: Float, anchor: ConstrainedLayoutReference
) : Function1<ConstrainScope, Unit>  {

    private val margin: Float
    private val anchor: ConstrainedLayoutReference

    override fun invoke(constrainScope: ConstrainScope) {
        val constrainRef = constrainScope.parent
        val constrainRef2 = constrainRef.start

        constrainScope.start.linkTo(constrainRef2, margin)

        val constrainRefSpread = anchor.bottom

        // The 14f gap is fixed here, unlike the start inset, which comes from the constructor.
        constrainScope.top.linkTo(constrainRefSpread, 14f)

        val constrainRefEnd = constrainRef.bottom

        constrainScope.bottom.linkTo(constrainRefEnd)

        val constrainRefBarrier = DimensionDescription("spread")

        constrainScope.width = constrainRefBarrier
    }

    init {
        this.margin = margin
        this.anchor = anchor
    }
}
