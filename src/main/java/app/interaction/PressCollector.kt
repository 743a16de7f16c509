/*
 * Tracks press interactions until cancelled, keeping a Boolean state true while any press has not
 * yet been released or cancelled.
 */
package app.interaction

import androidx.compose.foundation.interaction.Interaction
import androidx.compose.foundation.interaction.InteractionSource
import androidx.compose.foundation.interaction.PressInteraction
import androidx.compose.runtime.MutableState

suspend fun PressCollector(
    interactionSource: InteractionSource,
    isPressedState: MutableState<Boolean>
) {
    // Release and Cancel both remove the press they refer to, so after two presses and one release
    // the state stays true.
    val pressInteractions = mutableListOf<Interaction>()
    interactionSource.interactions.collect { interaction ->
        when (interaction) {
            is PressInteraction.Press -> pressInteractions.add(interaction)
            is PressInteraction.Release -> pressInteractions.remove(interaction.press)
            is PressInteraction.Cancel -> pressInteractions.remove(interaction.press)
        }
        isPressedState.value = pressInteractions.isNotEmpty()
    }
}
