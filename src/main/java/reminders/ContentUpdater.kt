/*
 * Maps a breathing player screen state to a copy reflecting the chosen melody and background
 * music.
 */
package reminders

import breathing2.BreathingPlayerScreenState
import music.background.BackgroundMusic

private class ContentUpdater(
    private val newMelody: String?,
    private val newMusic: BackgroundMusic?,
) : (BreathingPlayerScreenState) -> BreathingPlayerScreenState {
    override fun invoke(screenState: BreathingPlayerScreenState): BreathingPlayerScreenState {
        // A null melody disables the melody; null music clears the icon.
        return screenState.copy(
            isMelodyEnabled = newMelody != null,
            backgroundMusicIcon = newMusic?.iconRes
        )
    }
}
