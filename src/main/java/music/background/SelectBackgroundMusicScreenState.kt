/*
 * Everything the picker draws: an item list that is empty by default, the volume-enabled flag, and
 * a volume starting at 0.5 within the slider's 0..1 range.
 */
package music.background

import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf

data class SelectBackgroundMusicScreenState(
    val items: ImmutableList<MusicItem> = persistentListOf(),
    val volumeEnabled: Boolean = true,
    val volume: Float = 0.5f,
)
