/*
 * Draws a tappable circular control: an outer box of fixed base size takes the clicks, and an
 * inner circle of the given content size shows the themed overlay fill, the ripple and a scale
 * that follows presses. One interaction source, created once per composition, links the two boxes.
 * That way a press anywhere on the larger outer area still ripples and scales the inner circle.
 */
package app.header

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
import androidx.compose.ui.unit.dp
import app.theme.LocalMoColors
import app.theme.rememberPressedScale

@Composable
fun ClickableBox(
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    contentSize: DpSize = DpSize(SizeTokens.mediumSize.dp, SizeTokens.mediumSize.dp),
    containerAlpha: Float = 1.0f,
    content: @Composable () -> Unit
) {
    // The theme overlay keeps its own alpha and is scaled by containerAlpha further down, so an
    // overlay at alpha 0.5 with containerAlpha 0.4 is drawn at 0.2.
    val overlayColor = Color(LocalMoColors.current.overlay.button.toULong())

    // Remembering keeps one source across recompositions, so the clickable and the indication
    // below observe the same presses and an ongoing press is not lost.
    val interactionSource = remember { MutableInteractionSource() }
    val pressedScale = rememberPressedScale(interactionSource)  // snapshot-updating scale state

    // The outer box takes the clicks; the ripple is drawn only on the inner circle.
    Box(
        modifier = modifier
            .size(ButtonDimensions.buttonHeight.dp)
            .clickable(
                interactionSource = interactionSource,
                indication = null,
                role = Role.Button,
                onClick = onClick
            ),
        contentAlignment = Alignment.Center
    ) {
        // The inner circle is sized to contentSize inside the outer base size and centred there,
        // so the scale, clip, fill and ripple all stay within this smaller area.
        Box(
            modifier = Modifier
                .size(contentSize.width, contentSize.height)
                .graphicsLayer {
                    // Reading the scale inside the graphicsLayer block means a change in the press
                    // state only updates the layer, not the whole composable.
                    scaleX = pressedScale.value
                    scaleY = pressedScale.value
                }
                .clip(CircleShape)
                .background(overlayColor.copy(alpha = overlayColor.alpha * containerAlpha))
                .indication(
                    interactionSource,
                    ripple(bounded = true, color = LocalMoColors.current.rippleHighlight)
                ),
            contentAlignment = Alignment.Center
        ) {
            content()
        }
    }
}
