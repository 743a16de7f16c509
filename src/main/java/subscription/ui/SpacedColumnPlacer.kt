/*
 * Lays out Compose children in a vertical stack, all left-aligned at x 0.
 */
package subscription.ui

import androidx.compose.ui.layout.Placeable

/** Places [children] one below another, starting at [spacing] and leaving [spacing] after each child. */
class SpacedColumnPlacer(val spacing: Int, val children: List<Placeable>) : (Placeable.PlacementScope) -> Unit {
    override fun invoke(placementScope: Placeable.PlacementScope) {
        var y = spacing
        for (child in children) {
            with(placementScope) { child.placeRelative(0, y) }
            // With spacing 8 and heights 20 and 30, the children go at y 8 and y 36.
            y += child.height + spacing
        }
    }
}
