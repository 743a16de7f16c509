/*
 * Places each placeable at x 0 and stacks them: the offset starts at spacing and grows by each b
 * plus spacing, so spacing 60 with b values 50 and 70 gives offsets 60 and 170.
 */
package welcome

import kotlin.jvm.functions.Function1
import w2.d2_2

class LayoutPlacer(
    private val spacing: Int,
    private val placeables: ArrayList<d2_2>,
) : Function1<d2_2.a_2, Unit> {
    override fun invoke(layout: d2_2.a_2) {
        var y = spacing
        placeables.forEach { placeable ->
            d2_2.a_2.r(layout, placeable, 0, y)
            y += placeable.b + spacing
        }
    }
}
