package app.ui.components

import e2.GraphicsLayerScope

class GraphicsLayerBlock(
    val scale: Float,
    val rotation: Float
) : Function1<GraphicsLayerScope, Unit> {
    override fun invoke(scope: GraphicsLayerScope) {
        val graphicsLayer = scope
        graphicsLayer.d(scale)
        // Rotation is scaled by 12 first: 0.5 gives 6.
        val rotation1 = rotation * 12f
        graphicsLayer.y(rotation1)
    }
}
