/*
 * Pairs a mood tag with whether it is currently selected.
 */
package app.brarivel.mood

import app.brarivel.data.model.MoodTag

data class MoodTagUI(
    val tag: MoodTag,
    val isSelected: Boolean
)
