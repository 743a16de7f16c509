/*
 * The two state updates of the background-music sheet: the loaded catalog with the stored choice
 * and volume (the slider is enabled unless the choice is "off"), and a new volume.
 */
package playermusic

import kotlinx.collections.immutable.toImmutableList

internal class MusicLoaded(
    private val melodies: List<*>,
    private val selectedId: String,
    private val volume: Float,
) : (DownloadState) -> DownloadState {
    override fun invoke(state: DownloadState) = DownloadState(
        items = melodies.map { MusicItem(it as BackgroundMusic, it.id == selectedId) }.toImmutableList(),
        isBreathing = selectedId != "off",
        volume = volume,
    )
}

internal class VolumeChanged(private val volume: Float) : (DownloadState) -> DownloadState {
    override fun invoke(state: DownloadState) = state.copy(volume = volume)
}
