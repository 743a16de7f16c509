package app.benefits

import androidx.compose.ui.layout.Placeable

internal class ImagePlacer(
    private val placeable: Placeable,
    private val baseSize: Int,
    private val width: Int,
    private val height: Int,
) : (Placeable.PlacementScope) -> Unit {
    override fun invoke(scope: Placeable.PlacementScope) {
        // Centers the image on a fixed anchor point inside the square layout.
        val x = baseSize * 157 / 320 - width / 2
        // At baseSize 320 the anchor is (157, 216), so a 744 x 546 image lands at (-215, -57).
        val y = baseSize * 216 / 320 - height / 2
        with(scope) {
            placeable.place(x, y, 0f)
        }
    }
}
