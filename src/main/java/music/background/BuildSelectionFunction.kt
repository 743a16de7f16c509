/*
 * A reducer that replaces the whole screen state. Each melody is wrapped as an item and marked
 * selected when its id equals selectedId.
 */
package music.background

import kotlinx.collections.immutable.toImmutableList

internal class BuildSelectionFunction(
    private val items: List<BackgroundMusic>,
    private val selectedId: String,
    private val volume: Float
) : (BackgroundMusicScreenState) -> BackgroundMusicScreenState {
    override fun invoke(curState: BackgroundMusicScreenState): BackgroundMusicScreenState {
        val selectedMelodies = items.map { MusicItem(backgroundMusic = it, isSelected = it.id == selectedId) }
        // curState is ignored. The volume button is enabled unless the selection is "off".
        return BackgroundMusicScreenState(
            items = selectedMelodies.toImmutableList(),
            isVolumeButtonEnabled = selectedId != "off",
            volumeProgress = volume
        )
    }
}
