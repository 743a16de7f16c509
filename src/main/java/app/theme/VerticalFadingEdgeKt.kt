/*
 * Adds vertical fading edges: an offscreen layer isolates the content so FadingEdgeDrawer's masks
 * affect only it (ActionLambda2's kind 0, written in place: ActionLambda2 also holds library
 * lambdas that can't compile).
 */
package app.theme

import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.CompositingStrategy
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.unit.Dp

fun Modifier.verticalFadingEdge(fadeLength: Dp) = this.graphicsLayer { compositingStrategy = CompositingStrategy.Offscreen }
    .drawWithContent(FadingEdgeDrawer(fadeLength))
