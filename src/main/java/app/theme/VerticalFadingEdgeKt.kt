/*
 * Adds vertical fading edges: an offscreen layer isolates the content so FadingEdgeDrawer's masks
 * affect only it.
 */
package app.theme

import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.unit.Dp

fun Modifier.verticalFadingEdge(fadeLength: Dp) = this.graphicsLayer { ActionLambda2(0).invoke(this) }
    .drawWithContent(FadingEdgeDrawer(fadeLength))
