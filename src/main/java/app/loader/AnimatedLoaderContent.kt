/*
 * Draws a full-screen box tinted with the theme's screen-dim overlay colour and centres the
 * caller's content in it. ScrimPointerInputHandler swallows every pointer event on the box, so
 * touches never reach the screen beneath.
 */
package app.loader

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.input.pointer.pointerInput
import app.theme.LocalMoColors

@Composable
fun AnimatedVisibilityScope.AnimatedLoaderContent(content: @Composable BoxScope.() -> Unit) {
    // Passing the same handler object under the constant key Unit means the consuming loop starts
    // once and is not restarted on recomposition.
    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(Color(LocalMoColors.current.overlay.screenDim.toULong()), RectangleShape)
            .pointerInput(Unit, remember { ScrimPointerInputHandler }),
        contentAlignment = Alignment.Center,
        content = content,
    )
}
