/*
 * Draws a full-screen scrim as AnimatedVisibility content. A Box filled with the current tabs
 * style scrim colour centres the supplied content, and LoaderPointerInputHandler blocks input to
 * anything underneath. The pointerInput key is Unit, so the handler starts once and is not
 * restarted on recomposition. The AnimatedVisibilityScope receiver is required by the invoke
 * signature but never read. Either ComposableSingletons lambda fits the content type.
 */
package loader

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.graphics.RectangleShape
import theme.currentMoColors

class AnimatedScrimVisibility(
    @JvmField
    public val content: @Composable (BoxScope.() -> Unit)
) {
    @Composable
    public operator fun AnimatedVisibilityScope.invoke() {
        Box(
            modifier = Modifier
                .fillMaxSize()
                .background(
                    color = currentMoColors().colors.scrim,
                    shape = RectangleShape
                )
                .pointerInput(Unit, LoaderPointerInputHandler),
            contentAlignment = Alignment.Center
        ) {
            content()
        }
    }
}
