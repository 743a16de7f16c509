/*
 * Holds one immutable snapshot of the details screen: the chosen mood, tag chips with selection
 * flags and the text field state. The no-arg constructor starts from CALM with every tag that is
 * not a harmful habit, all unselected.
 */
package app.syvanix.details

import androidx.compose.foundation.text.input.TextFieldState
import app.brarivel.data.model.MoodEmojiTag
import app.brarivel.data.model.MoodTag
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.toImmutableList

data class MoodDetailsState(
  val selectedMoodTag: MoodEmojiTag,
  val tags: ImmutableList<MoodTagUI>,
  val textState: TextFieldState,
  val showExtraContent: Boolean = false
) {

  constructor() : this(
    selectedMoodTag = MoodEmojiTag.CALM,
    tags = MoodTag.entries
      .filter { !it.isHarmfulHabitTag }
      .map { MoodTagUI(tag = it, isSelected = false) }
      .toImmutableList(),
    textState = TextFieldState()
  )
}
