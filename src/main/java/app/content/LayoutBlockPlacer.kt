/*
 * Serves as the placement block given to a layout call, positioning one already-measured child
 * according to kind.
 */
package app.content

import androidx.compose.ui.layout.Placeable

// Kind 0 lifts the placeable by half its height; any other kind places it at the origin.
class LayoutBlockPlacer(
    val placeable: Placeable,
    val kind: Int
) : (Placeable.PlacementScope) -> Unit {

    override fun invoke(layout: Placeable.PlacementScope) {
        when (kind) {
            // place does not mirror for right-to-left layouts; placeRelative does.
            0 -> with(layout) { placeable.place(0, -placeable.height / 2) }
            else -> with(layout) { placeable.placeRelative(0, 0) }
        }
    }
}
