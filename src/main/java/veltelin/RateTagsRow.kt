/*
 * Emits one TagChip per tag inside a flow row and reports the chip's VelteLinTag to onTagClick
 * when it is tapped.
 */
package veltelin

import app.brarivel.data.model.VelteLinTag
import androidx.compose.foundation.layout.FlowRowScope
import androidx.compose.runtime.Composable

class RateTagsRow(
    private val tags: List<RateTagUI>,
    private val onTagClick: (VelteLinTag) -> Unit,
) {

    @Composable
    fun FlowRowScope.Content() {
        for (tag in tags) {
            TagChip(tag = tag, onClick = { onTagClick(tag.tag) })
        }
    }
}
