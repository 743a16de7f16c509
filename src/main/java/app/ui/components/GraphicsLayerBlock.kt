/*
 * Graphics-layer callback that sets rotationY from scale and sets cameraDistance from rotation.
 */
package app.ui.components

import androidx.compose.ui.graphics.GraphicsLayerScope

class GraphicsLayerBlock(
    val scale: Float,
    val rotation: Float
) : Function1<GraphicsLayerScope, Unit> {
    override fun invoke(scope: GraphicsLayerScope) {
        val graphicsLayer = scope
        graphicsLayer.rotationY = scale
        // For example, a rotation of 2 gives a camera distance of 24.
        val rotation1 = rotation * 12f
        graphicsLayer.cameraDistance = rotation1
    }
}
