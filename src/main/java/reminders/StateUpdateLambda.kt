/*
 * Produces a state update chosen by kind. Kind 0 replaces any reminder state with the captured
 * content. Kind 1 applies a boolean to an editor session's active editor. Any other kind copies a
 * player screen state into loading with its session refreshed from the captured context.
 */
package reminders

import b1.EditorSession
import nodes.invalidateDrawing
import nodes.requireOwnerNode
import playback.PlayerState
import app.brarivel.ui3.PlayerScreenState
import session.ScreenContext

class StateUpdateLambda(
    @JvmField val captured: Any?,
    @JvmField val kind: Int,
) : Function1<Any?, Any?> {

    override fun invoke(it: Any?): Any? {
        return when (kind) {
            0 -> {
                it as ReminderState
                captured as ReminderState.Content
            }
            1 -> {
                it as Boolean
                val e = captured as EditorSession

                var result = false

                // This block runs only when there is an active editor: the close callback runs
                // first, then previewPassed is set and the owner is invalidated. Without an
                // editor, the result stays false and nothing is invalidated.
                e.activeEditor?.let { editor ->
                    e.onEditorClosed?.invoke(editor)

                    // activeEditor is read again after the callback, so if it is null by then the
                    // assignment is skipped.
                    e.activeEditor?.previewPassed = it
                    requireOwnerNode(e).refreshSemantics()
                    requireOwnerNode(e).refreshMeasurement()
                    invalidateDrawing(e)

                    result = true
                }

                result
            }
            else -> {
                it as PlayerScreenState
                it.copy(playbackState = PlayerState.LOADING, currentSession = (captured as ScreenContext).currentSession())
            }
        }
    }
}
