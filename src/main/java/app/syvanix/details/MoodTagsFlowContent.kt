/*
 * Emits one MoodTagChip per tag in list order, and each click passes that chip's MoodTag to the
 * click handler.
 */
package app.syvanix.details

import androidx.compose.runtime.Composable

@Composable
internal fun MoodTagsFlowContent(
    tags: List<MoodTagUI>,
    onTagClick: MoodTagClickHandler
) {
    for (index in tags.indices) {
        val tag = tags[index]
        app.syvanix.details.MoodTagChip(
            tag = tag,
            onClick = { onTagClick(tag.tag) }
        )
    }
}
