/*
 * When the clickable node has an interaction source, this emits an Unfocused event for the stored
 * Focused interaction. Without a source it is a no-op.
 */
package app.core

import concurrency.WorkScope
import interaction.FocusEvent

class ClickableFocusPressCoroutine(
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
