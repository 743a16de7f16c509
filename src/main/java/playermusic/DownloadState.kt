/*
 * State of the background-music sheet, under the name its callers give it: the melodies with the
 * selected one marked, whether the volume slider is enabled (isBreathing in the callers; it is
 * off while the "off" melody is selected) and the volume in 0..1.
 */
package playermusic

import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf

data class DownloadState(
    val items: ImmutableList<MusicItem> = persistentListOf(),
    val isBreathing: Boolean = true,
    val volume: Float = 0.5f,
)
