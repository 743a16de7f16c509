/*
 * Immutable picker state: an optional user name and, by default, every MoodEmojiTag entry in
 * declaration order.
 */
package app.moodtracker

import app.brarivel.data.model.MoodEmojiTag
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.toImmutableList

internal data class MoodSelectionState(
    val userName: String? = null,
    val moodTagList: ImmutableList<MoodEmojiTag> = MoodEmojiTag.entries.toImmutableList()
)
