/*
 * Places precomputed children in a fixed order, positioning each from measured widths, the window
 * insets and centerHeight.
 */
package app.screens

import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.layout.SubcomposeMeasureScope

class PlacementLambda(
    val bottomSheetPlaceable: Placeable,
    val startPlaceable: Placeable,
    val titlePlaceable: Placeable,
    val width: Int,
    val windowInsets: WindowInsets,
    val measureScope: SubcomposeMeasureScope,
    val centerHeight: Int,
    val closeVerticalSpacing: Int,
    val endPlaceable: Placeable,
    val overlayPlacement: OverlayPlacement?,
    val overlayPlaceable: Placeable,
    val overlayOffset: Int?
) : (Placeable.PlacementScope) -> Unit {

    override operator fun invoke(scope: Placeable.PlacementScope) {
        with(scope) {
            place(bottomSheetPlaceable, 0, 0)
            place(startPlaceable, 0, 0)
            // For example, width 400, title 100, left inset 0 and right inset 20 give centerWidth
            // 300 and centerX (0 + 300 - 20) / 2 = 140.
            val centerWidth = width - titlePlaceable.width
            val layoutDirection = measureScope.layoutDirection
            // Center within the space left between the left and right insets
            val centerX = (windowInsets.getLeft(measureScope, layoutDirection) + centerWidth - windowInsets.getRight(measureScope, measureScope.layoutDirection)) / 2
            place(titlePlaceable, centerX, centerHeight - closeVerticalSpacing)
            // The end child sits at x 0 with its bottom edge on centerHeight.
            place(endPlaceable, 0, centerHeight - endPlaceable.height)
            if (overlayPlacement != null) {
                // overlayOffset must be non-null whenever overlayPlacement is set, or !! throws
                // NullPointerException.
                val overlayY = centerHeight - overlayOffset!!
                place(overlayPlaceable, overlayPlacement.left, overlayY)
            }
        }
    }
}
