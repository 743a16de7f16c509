/*
 * Draws a round icon button that has a fixed 48 dp tap area around a smaller circle, whose size
 * can be chosen. The outer box takes clicks with no indication of its own, while the inner circle
 * draws the background, the press scale and a bounded ripple. Both boxes share one interaction
 * source, so a press on the outer area scales the circle and starts its ripple.
 */
package app.ui.components

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.indication
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.unit.DpSize
import app.theme.LocalMoColors
import app.theme.rememberPressedScale

@Composable
fun IconButton(
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    size: DpSize = largeButtonSize,
    alpha: Float = 1f,
    content: @Composable () -> Unit
) {
    // The theme's background value is converted to ULong and used as the packed colour value.
    val containerColor = Color(LocalMoColors.current.buttonColors.background.toULong())
    // remember keeps the same source across recompositions; a new one each time would drop an
    // ongoing press and its ripple.
    val interactionSource = remember { MutableInteractionSource() }
    val pressScale = rememberPressedScale(interactionSource)
    // The tap area stays 48 dp whatever size is passed. For example, smallButtonSize draws a 32 by
    // 40 shape inside a 48 by 48 target.
    Box(
        modifier = modifier
            .size(minTouchTarget)
            .clickable(
                interactionSource = interactionSource,
                indication = null,
                role = Role.Button,
                onClick = onClick,
            ),
        contentAlignment = Alignment.Center,
    ) {
        // The alpha argument multiplies the colour's own alpha. For example, 0.8 times 0.5 gives a
        // background drawn at 0.4.
        Box(
            modifier = Modifier
                .size(size)
                .graphicsLayer {
                    // The scale is read inside the graphicsLayer block, so a change only updates
                    // the layer and does not recompose this function.
                    scaleX = pressScale.value
                    scaleY = pressScale.value
                }
                .clip(CircleShape)
                .background(containerColor.copy(alpha = containerColor.alpha * alpha))
                .indication(
                    interactionSource,
                    ripple(bounded = true, color = LocalMoColors.current.rippleHighlight),
                ),
            contentAlignment = Alignment.Center,
        ) {
            // The content is centered in the scaled circle, so it shrinks and grows along with the
            // circle.
            content()
        }
    }
}
