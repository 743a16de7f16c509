/*
 * Writes scale, alpha and transform origin onto a graphics layer from shared Compose state, and
 * can be passed wherever a layer lambda is expected. When animation is skipped, an expanding
 * target gives full size and opacity, and a collapsing one gives 0.8 scale and zero alpha.
 */
package app.brarivel.ui2

import androidx.compose.animation.core.MutableTransitionState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.graphics.TransformOrigin

internal class ScaleFadeLayerBlock(
    private val skipAnimation: Boolean,
    private val expandedState: MutableTransitionState<Boolean>,
    private val transformOriginState: MutableState<TransformOrigin>,
    private val scale: State<Float>,
    private val alpha: State<Float>,
) : (GraphicsLayerScope) -> Unit {

    override fun invoke(layer: GraphicsLayerScope) {
        // Without animation the layer follows the target state directly
        layer.scaleX = if (!skipAnimation) scale.value else if (expandedState.targetState) 1f else 0.8f
        layer.scaleY = if (!skipAnimation) scale.value else if (expandedState.targetState) 1f else 0.8f
        layer.alpha = if (!skipAnimation) alpha.value else if (expandedState.targetState) 1f else 0f
        // The origin is read on every invocation, so later changes to transformOriginState apply
        // without rebuilding this block.
        layer.transformOrigin = transformOriginState.value
    }
}
