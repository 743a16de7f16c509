/*
 * Shows a text bubble next to an anchor, fading and sliding it in or out as visible changes, and
 * dismissing it on tap. The bubble's measured size is kept in state. On each placement, the offset
 * lambda (OffsetModifier) reads the anchor from anchorProvider and places the bubble from it
 * with that size, the container width, the margin and the anchor spacing.
 */
package app.header

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.slideIn
import androidx.compose.animation.slideOut
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.dp
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.graphics.Color
import app.theme.AppTypography
import app.theme.LocalMoColors
import app.theme.SpacingTokens
import theme.Spacing
import kotlin.math.roundToInt

/** Distance kept between the tooltip and its anchor. */
val TooltipAnchorSpacing = 6.dp

/** Shadow elevation of the tooltip bubble. */
val TooltipElevation = 2.dp

@Composable
fun Tooltip(
    text: String,
    maxWidth: Dp,
    visible: Boolean,
    alignment: TooltipAlignment,
    anchorProvider: () -> Rect,
    modifier: Modifier = Modifier,
    position: TooltipPosition = TooltipPosition.ABOVE,
    textAlign: TextAlign = TextAlign.Center,
    textStyle: TextStyle = AppTypography.captionText,
    onDismiss: () -> Unit
) {
    // Starts at zero and is filled by onSizeChanged after measuring, so placements after the first
    // measure use the real bubble size.
    val tooltipSize = remember { mutableStateOf(IntSize.Zero) }
    val backgroundColor = LocalMoColors.current.background
    val density = LocalDensity.current
    val anchorSpacingPx = with(density) { TooltipAnchorSpacing.toPx() }
    val marginPx = with(density) { Spacing.m.toPx() }
    // Keyed on visible, so each change cancels the running call and starts a new one with the
    // current flag.
    LaunchedEffect(visible) {
        HintBubbleDismissJob(visible, onDismiss)
    }
    // Below the anchor the tooltip moves downwards, above it upwards.
    val direction = if (position == TooltipPosition.BELOW) 1f else -1f
    BoxWithConstraints(Modifier.fillMaxSize()) {
        // Container width in pixels, passed to OffsetModifier along with marginPx.
        val containerWidth = constraints.maxWidth
        // The slide starts one bubble height away from the resting place. With direction -1
        // (above) and a height of 40 px, the initial offset is (0, 40), so the bubble rises into
        // place. Below, it drops in from (0, -40).
        val enter = fadeIn() + slideIn(
            initialOffset = remember<(IntSize) -> IntOffset>(direction) {
                { size -> IntOffset(0, (-direction * size.height).roundToInt()) }
            }
        )
        // Uses the same formula as enter, so the bubble slides back the way it came while fading
        // out.
        val exit = fadeOut() + slideOut(
            targetOffset = remember<(IntSize) -> IntOffset>(direction) {
                { size -> IntOffset(0, (-direction * size.height).roundToInt()) }
            }
        )
        // The remember keys cover every input except tooltipSize, which is read as state inside
        // the lambda. Passing a new anchorProvider instance therefore rebuilds the offset lambda.
        AnimatedVisibility(
            visible = visible,
            modifier = modifier
                .onSizeChanged(remember<(IntSize) -> Unit> { { size -> tooltipSize.value = size } })
                .offset(
                    remember<Density.() -> IntOffset>(
                        anchorProvider, marginPx, containerWidth, alignment, position, anchorSpacingPx
                    ) {
                        OffsetModifier(anchorProvider, tooltipSize, marginPx, containerWidth, alignment, position, anchorSpacingPx)
                    }
                ),
            enter = enter,
            exit = exit
        ) {
            // The shadow is applied before the clip so the clip does not cut it off. widthIn caps
            // the bubble at maxWidth so longer text wraps. A tap anywhere on it calls onDismiss
            // without any ripple.
            Box(
                Modifier
                    .shadow(TooltipElevation, SpacingTokens.space16)
                    .clip(SpacingTokens.space16)
                    .widthIn(max = maxWidth)
                    .background(backgroundColor)
                    .clickable(interactionSource = null, indication = null, onClick = onDismiss)
            ) {
                Text(
                    text = text,
                    modifier = Modifier.padding(horizontal = Spacing.m, vertical = Spacing.s),
                    color = Color(LocalMoColors.current.textColors.primary.toULong()),
                    textAlign = textAlign,
                    style = textStyle
                )
            }
        }
    }
}
