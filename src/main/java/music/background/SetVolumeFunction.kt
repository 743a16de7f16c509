/*
 * A state reducer that copies the current screen state, changing only volumeProgress.
 */
package music.background

private class SetVolumeFunction(
    private val volume: Float
) : (BackgroundMusicScreenState) -> BackgroundMusicScreenState {
    override fun invoke(state: BackgroundMusicScreenState): BackgroundMusicScreenState {
        return state.copy(volumeProgress = volume)
    }
}
