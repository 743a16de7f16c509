/*
 * Adds click handling to a modifier through composed. Each click is wrapped in DebouncedClick
 * before it reaches clickable. Only when onClick is null is the modifier returned unchanged.
 */
package app.theme

import androidx.compose.foundation.Indication
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.material3.ripple
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed

// Makes the modifier clickable, with the theme's ripple unless another indication is given.
fun Modifier.composedClickable(
    onClick: (() -> Unit)?,
    indication: Indication?,
    interactionSource: MutableInteractionSource,
): Modifier = composed {
    val click = onClick
    if (click != null) {
        // rememberUpdatedState stores the wrapper built from the newest onClick on every
        // recomposition, so clickable always receives the latest one.
        val currentClick = rememberUpdatedState(DebouncedClick(click))
        // remember has no keys, so the first interactionSource is kept even if a different one is
        // passed on a later recomposition.
        val source = remember { interactionSource }
        clickable(
            interactionSource = source,
            indication = indication ?: ripple(bounded = true, color = LocalMoColors.current.rippleHighlight),
            onClick = currentClick.value,
        )
    } else {
        // With no onClick, nothing is added: no click handling and no ripple.
        this
    }
}
