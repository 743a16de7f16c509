/*
 * Passes j1_2.a a start value read from sheetState, an end value derived from sheetValue and
 * dragOffset, targetOffset, animationSpec and an aa_2 built around the scope; when the derived end
 * value is NaN, no call is made at all.
 */
package app.brarivel.ui2

import app.brarivel.ui2.aa_2
import app.brarivel.ui2.ca_2
import app.brarivel.ui2.da_2
import h1.q3_2
import kotlin.jvm.internal.Ref
import y.e0_2
import y.j1_2

class SheetAnimateContinuation(
    private val sheetState: ca_2,
    private val targetOffset: Float,
    private val animationSpec: e0_2<Float>
) : suspend (f1.n_2, f1.z0_2, da_2) -> Unit {

    override suspend fun invoke(
        scope: f1.n_2,
        sheetValue: f1.z0_2,
        dragOffset: da_2
    ) {
        val offsetPx = sheetValue.d(dragOffset)
        if (!offsetPx.isNaN()) {
            // Starts from the current offset, or 0 when it is not known yet
            val startOffset = Ref.FloatRef().apply {
                val calculatedOffset = if (sheetState.d.j.let { (it as q3_2).g() }.isNaN()) {
                    0f
                } else {
                    (sheetState.d.j as q3_2).g()
                }
                element = calculatedOffset
            }
            val animation = aa_2(scope, startOffset)

            j1_2.a(
                startOffset.element,
                offsetPx,
                targetOffset,
                animationSpec,
                animation
            )
        }
    }
}
