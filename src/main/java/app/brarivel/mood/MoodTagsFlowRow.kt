/*
 * Emits one chip per tag into a flow row, and each chip is wired to the shared click handler.
 */
package app.brarivel.mood

import androidx.compose.foundation.layout.FlowRowScope
import androidx.compose.runtime.Composable

internal class MoodTagsFlowRow(
    private val tags: List<MoodTagUI>,
    private val onTagClick: MoodTagClickRef,
) {
    @Composable
    operator fun FlowRowScope.invoke() {
        for (tag in tags) {
            // Keyed on the handler and the tag, so the wrapper survives recomposition until either
            // one changes.
            val onClick = androidx.compose.runtime.remember(onTagClick, tag) { CallbackWrapper(onTagClick, tag) }
            MoodTagChip(
                data = tag,
                onClick = onClick,
            )
        }
    }
}
