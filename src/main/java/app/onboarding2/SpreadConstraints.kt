/*
 * Pins an element to its parent's start, end and top edges and sets its height to the "spread"
 * dimension; no bottom link is made. Because the object holds no state, one instance serves every
 * caller.
 */
package app.onboarding2

import constraintlayout.ConstrainScope
import constraintlayout.DimensionDescription
import kotlin.Unit
import kotlin.jvm.functions.Function1

object SpreadConstraints : Function1<ConstrainScope, Unit>  {
    override fun invoke(
        constrainScope: ConstrainScope
    ) {
        val constrainRef = constrainScope.parent

        val constrainRef2 = constrainRef.start

        constrainScope.start.linkTo(constrainRef2)
        val constrainRef3 = constrainRef.end

        constrainScope.end.linkTo(constrainRef3)
        val constrainRef4 = constrainRef.top

        constrainScope.top.linkTo(constrainRef4)
        val constrainRef5 = DimensionDescription("spread")

        constrainScope.height = constrainRef5
    }
}
