/*
 * Configures a graphics layer: it sets one uniform scale on both axes, passes the two layer values
 * to the scope's o and v calls, and chooses the compositing strategy from modulateAlpha.
 */
package app.brarivel.ui3

import androidx.compose.ui.graphics.CompositingStrategy
import androidx.compose.ui.graphics.GraphicsLayerScope

class GraphicsLayerTransform(
    val scale: Float,
    val firstLayerValue: Float,
    val secondLayerValue: Float,
    val modulateAlpha: Boolean,
) : (GraphicsLayerScope) -> Unit {

    override fun invoke(scope: GraphicsLayerScope) {
        scope.scaleX = scale
        scope.scaleY = scale
        scope.o(firstLayerValue)
        scope.v(secondLayerValue)
        // Alpha is modulated per draw call instead of using the default strategy.
        scope.compositingStrategy = if (modulateAlpha) CompositingStrategy.ModulateAlpha else CompositingStrategy.Auto
    }
}
