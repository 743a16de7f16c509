/*
 * Pairs a mood tag with whether its chip shows as selected.
 */
package app.syvanix.details

import app.brarivel.data.model.MoodTag

data class MoodTagUI(
  val tag: MoodTag,
  val isSelected: Boolean
)
