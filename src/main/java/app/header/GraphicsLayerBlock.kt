/*
 * Sets a layer's alpha and vertical offset from stored values.
 */
package app.header

import androidx.compose.ui.graphics.GraphicsLayerScope

class GraphicsLayerBlock(
    val alpha: Float,
    val translationY: Float,
) : (GraphicsLayerScope) -> Unit {
    override fun invoke(graphicsLayerScope: GraphicsLayerScope) {
        graphicsLayerScope.alpha = alpha
        // The offset is scaled by 12, so translationY 2 moves the layer by 24.
        graphicsLayerScope.translationY = translationY * 12f
    }
}
