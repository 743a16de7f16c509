/*
 * Pairs a BackgroundMusic with whether it is selected in the picker list.
 */
package music.background

data class MusicItem(
    val music: BackgroundMusic,
    val isSelected: Boolean,
)
