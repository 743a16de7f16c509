/*
 * Pairs a background sound with whether the list shows it as selected.
 */
package playermusic

data class MusicItem(
  val music: BackgroundMusic,
  val isSelected: Boolean,
)
