/*
 * Turns a nullable click handler into a Compose Modifier step, passing the caller's interaction
 * source and optional indication on to clickable.
 */
package ui.theme

import androidx.compose.foundation.Indication
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Modifier

// Ripple defaults to the active theme's rippleHighlight. With a null onClick the
// modifier is returned unchanged.
class ClickableModifierFactory(
    private val onClick: (() -> Unit)?,
    private val ripple: Indication?,
    private val interactionSource: MutableInteractionSource,
) {
    @Composable
    operator fun invoke(modifier: Modifier): Modifier =
        if (onClick != null) {
            // The handler, wrapped in ClickAction, is kept in state that each recomposition
            // refreshes, and its current value is what clickable receives.
            val currentOnClick = rememberUpdatedState(ClickAction(onClick))
            // remember has no keys, so the first interactionSource seen at this call site is kept
            // even if a later composition passes another.
            modifier.clickable(
                interactionSource = remember { interactionSource },
                indication = ripple ?: androidx.compose.material.ripple(
                    bounded = true,
                    color = LocalMoColorsTheme.current.rippleHighlight,
                ),
                onClick = currentOnClick.value,
            )
        } else {
            modifier
        }
}
