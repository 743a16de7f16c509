/*
 * When the clickable node still has an interaction source, this emits an Unfocused event wrapping
 * the captured Focused interaction. With no source it does nothing.
 */
package app.core

import concurrency.WorkScope
import interaction.FocusEvent

class ClickableFocusCoroutine(
  private val interactionSource: ClickableNode,
  private val interaction: FocusEvent.Focused,
) : suspend (WorkScope) -> Unit {
  override suspend fun invoke(scope: WorkScope) {
    val mutableInteractionSource = interactionSource.interactionSource
    if (mutableInteractionSource != null) {
      mutableInteractionSource.emit(FocusEvent.Unfocused(interaction))
    }
  }
}
