/*
 * Keeps the breathing player's background melody in step with the stored sound id, updating the
 * url, the selected sound and playback on each change.
 */
package breathing

import app.content.strapi.ObserveBreathingBackgroundSoundFlow
import kotlinx.coroutines.flow.collectLatest
import playermusic.BackgroundMusic
import preferences.observeStringPreference

suspend fun observeBackgroundMusic(viewModel: BreathingPlayerViewModel, sounds: List<BackgroundMusic>) {
    ObserveBreathingBackgroundSoundFlow(
        observeStringPreference(viewModel.storageDataSource.dataStore, "last_selected_breathing_background_sound")
    ).collectLatest { id ->
        val music = sounds.firstOrNull { it.id == id }

        // An unknown or absent id gives null, which clears both the url and the selected sound.
        viewModel.melodyUrl = music?.url
        viewModel.updateState { state -> state.copy(selectedSound = music) }

        // Runs after melodyUrl is assigned, so the sync works with the new url.
        viewModel.syncMelody()
    }
}
