/*
 * Holds an optional user name and a list built from every mood tag.
 */
package app.components

import app.brarivel.data.model.MoodEmojiTag
import l50.a_2
import l50.b_2

data class MoodSelectionState(
    val userName: String? = null,
    val moodTagList: b_2<MoodEmojiTag> = a_2.b(MoodEmojiTag.entries),
)
