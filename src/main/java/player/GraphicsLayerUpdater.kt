/*
 * Holds fixed scale, alpha, shadow elevation and offscreen-layer values and hands them to the
 * given graphics layer object each time it is invoked.
 */
package player

internal class GraphicsLayerUpdater(
    private val scale: Float,
    private val alpha: Float,
    private val shadowElevation: Float,
    private val useOffscreenLayer: Boolean
) : (e2.i1_2) -> Unit {
    override fun invoke(graphicsLayer: e2.i1_2) {
        graphicsLayer.t(scale)
        graphicsLayer.l(scale)
        graphicsLayer.o(alpha)
        graphicsLayer.v(shadowElevation)
        graphicsLayer.m0(if (useOffscreenLayer) 2 else 0)
    }
}
