/*
 * The back face of a flip card: turned half round, so that it reads the right way once the card
 * has turned past 90 degrees.
 */
package app.ui.components

import androidx.compose.ui.graphics.GraphicsLayerScope

class BackFaceLayerBlock : (GraphicsLayerScope) -> Unit {
    override fun invoke(scope: GraphicsLayerScope) {
        scope.rotationY = 180f
    }
}
