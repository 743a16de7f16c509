/*
 * Stacks the children at x = 0, with one spacing gap above each, matching the height the measure
 * policy reports.
 */
package paywall

import androidx.compose.ui.layout.Placeable

internal class BenefitsLayoutLambda(
    private val spacing: Int,
    private val placeables: List<Placeable>
) : (Placeable.PlacementScope) -> Unit {
    override fun invoke(scope: Placeable.PlacementScope) {
        var position = spacing
        placeables.forEach { placeable ->
            with(scope) {
                placeable.place(0, position)
            }
            // For example, with spacing 10 and heights 40 and 60, the children are placed at y =
            // 10 and y = 60.
            position += placeable.height + spacing
        }
    }
}
