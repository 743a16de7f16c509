/*
 * Draws only when enabled is true; a disabled instance leaves the draw area untouched.
 */
package app.brarivel.ui3

// drawBehind block: when enabled, draws in a fixed colour, sized from half of the
// draw area's dimension plus a fixed padding.
internal class DrawBehindLambda(private val enabled: Boolean) : (g2.e_2) -> Unit {

    override fun invoke(scope: g2.e_2) {
        if (enabled) {
            val color = e2.c1_2.b
            val halfSize = d2.f_2.c(scope.c()) / 2
            // The third argument adds halfSize to the scope-adjusted drawBehindPadding.
            g2.e_2.i1(scope, color, scope.Q0(drawBehindPadding) + halfSize, 0L, 0, 60)
        }
    }
}
