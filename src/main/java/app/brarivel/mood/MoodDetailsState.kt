/*
 * Holds the mood-details screen state, with CALM as the default mood and one unselected chip for
 * every MoodTag entry that is not a harmful-habit tag.
 */
package app.brarivel.mood

import app.brarivel.data.model.MoodEmojiTag
import app.brarivel.data.model.MoodTag
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.toImmutableList
import textinput.Editor

data class MoodDetailsState(
    val selectedMoodTag: MoodEmojiTag = MoodEmojiTag.CALM,
    val tags: ImmutableList<MoodTagUI> = MoodTag.entries
        .filter { !it.isHarmfulHabitTag() }
        .map { MoodTagUI(it, false) }.toImmutableList(),
    val textState: Editor = Editor(),
    val showExtraContent: Boolean = false
)
