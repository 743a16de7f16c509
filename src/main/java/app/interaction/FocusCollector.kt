/*
 * Collects focus interactions until its coroutine is cancelled, keeping a Boolean state true while
 * any Focus is still waiting for its matching Unfocus.
 */
package app.interaction

import androidx.compose.foundation.interaction.FocusInteraction
import androidx.compose.foundation.interaction.Interaction
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.MutableState

suspend fun FocusCollector(
    interactionSource: MutableInteractionSource,
    isFocusedState: MutableState<Boolean>
) {
    // An Unfocus removes the exact Focus object it carries, so two Focus events followed by one
    // Unfocus leave the state true.
    val focusInteractions = mutableListOf<Interaction>()
    interactionSource.interactions.collect { interaction ->
        when (interaction) {
            is FocusInteraction.Focus -> focusInteractions.add(interaction)
            is FocusInteraction.Unfocus -> focusInteractions.remove(interaction.focus)
        }
        isFocusedState.value = focusInteractions.isNotEmpty()
    }
}
