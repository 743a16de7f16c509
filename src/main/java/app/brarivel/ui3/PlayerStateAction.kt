/*
 * A single function object whose behaviour depends on kind. Kind 0 returns a copy of a
 * PlayerScreenState with a formatted sleep timer; every other kind writes cursor-handle semantics
 * onto a semantics receiver and returns Unit.
 */
package app.brarivel.ui3

import androidx.compose.foundation.text.Handle
import androidx.compose.foundation.text.selection.SelectionHandleAnchor
import androidx.compose.foundation.text.selection.SelectionHandleInfo
import androidx.compose.foundation.text.selection.SelectionHandleInfoKey
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import app.util.ext.TimeUtils

class PlayerStateAction(
    private val kind: Int,
    private val timeMs: Long,
) : (Any) -> Any {

    override fun invoke(value: Any): Any =
        when (kind) {

            0 -> {
                // The argument must be a PlayerScreenState, or the cast throws ClassCastException;
                // all fields except sleepTimer are kept.
                val currentState = value as PlayerScreenState
                currentState.copy(sleepTimer = SleepTimer(TimeUtils.formatDuration(timeMs)))
            }

            else -> {
                // Semantics of the cursor handle; timeMs carries the packed handle position here.
                (value as SemanticsPropertyReceiver)[SelectionHandleInfoKey] =
                    SelectionHandleInfo(Handle.Cursor, Offset(timeMs), SelectionHandleAnchor.Middle, true)
                // Returning Unit satisfies the Any result type of this branch.
                Unit
            }
        }
}
