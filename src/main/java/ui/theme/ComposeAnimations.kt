/*
 * Two composable animation helpers: one animates between contents when a target value changes, and
 * the other maps an interaction source's pressed state to a spring-animated scale.
 */
package ui.theme

import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.spring
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsPressedAsState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import app.brarivel.navigation.NavLambdaDispatch

// Animated swap of the content whenever the target changes.
@Composable
fun glyphSwap(
    target: Any?,
    content: @Composable (Any?) -> Unit,
) {
    // Remembered so the same transition spec object is reused across recompositions instead of
    // being rebuilt.
    val transitionSpec = remember { NavLambdaDispatch(4) }

    AnimatedContent(
        targetState = target,
        transitionSpec = transitionSpec,
        contentAlignment = x1.b_2.a_2.e,
        label = "glyphSwap",
    ) { state ->
        content(state)
    }
}

// Press-down scale for a pressable surface: 0.9 while pressed, 1.0 otherwise.
@Composable
fun pressedScale(interactionSource: MutableInteractionSource): State<Float> {
    val isPressed = interactionSource.collectIsPressedAsState().value

    // A damping ratio below 1 lets the scale overshoot slightly before it settles, for example
    // dipping past 0.9 on press.
    return animateFloatAsState(
        targetValue = if (isPressed) 0.9f else 1.0f,
        animationSpec = spring(dampingRatio = 0.6f, stiffness = 800f),
        label = "pressedScale",
    )
}
