/*
 * Places one Placeable at offset 0, 0 in the given placement scope: tag 0 with placeRelative, tag
 * 1 with placeRelativeWithLayer, and any other tag with a direct place call.
 */
package app.update

import layout.Placeable

class LayoutPlacer(
    val placeable:Placeable,
    val tag:Int
):(Any) -> Unit {
        override fun invoke(p1: Any){
    val t = p1 as Placeable.PlacementScope
        when(tag){
        0 -> Placeable.PlacementScope.placeRelative(t,placeable,0,0)
        1 -> Placeable.PlacementScope.placeRelativeWithLayer(t,placeable,0,0)
        else -> t.place(placeable,0,0,0f)
    }
}
}
