/*
 * Keeps the breathing player's background melody in step with the stored sound id, updating the
 * url, the selected sound and playback on each change.
 */
package breathing

import app.content.strapi.ObserveBreathingBackgroundSoundFlow
import kotlinx.coroutines.flow.collectLatest
import playermusic.BackgroundMusic
import app.brarivel.common.sharedpreferences.observePreferenceChanges

private const val KEY = "last_selected_breathing_background_sound"

suspend fun observeBackgroundMusic(viewModel: BreathingPlayerViewModel, sounds: List<BackgroundMusic>) {
    ObserveBreathingBackgroundSoundFlow(
        viewModel.storageDataSource.prefs.observePreferenceChanges(KEY) { if (contains(KEY)) getString(KEY, null) else null }
    ).collectLatest { id ->
        val music = sounds.firstOrNull { it.id == id }

        // An unknown or absent id gives null, which clears both the url and the selected sound.
        viewModel.melodyUrl = music?.url
        viewModel.updateState { copy(backgroundMusicIcon = music?.iconRes) }

        // Runs after melodyUrl is assigned, so the sync works with the new url.
        viewModel.syncMelody()
    }
}
