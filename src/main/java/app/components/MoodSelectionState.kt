/*
 * Holds an optional user name and a list built from every mood tag.
 */
package app.components

import app.brarivel.data.model.MoodEmojiTag
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.toImmutableList

data class MoodSelectionState(
    val userName: String? = null,
    val moodTagList: ImmutableList<MoodEmojiTag> = MoodEmojiTag.entries.toImmutableList(),
)
