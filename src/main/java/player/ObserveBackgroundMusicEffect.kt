/*
 * Keeps the player's background music in step with the stored sound preference. Each emitted id is
 * resolved to a sound, the melody and UI state are updated, and the resolved id is written back
 * when it differs from the stored one.
 */
package player

import androidx.core.content.edit
import kotlinx.coroutines.flow.collect

private suspend fun ObserveBackgroundMusicEffect(viewModel: PlayerViewModel) {
    val storage = viewModel.storageDataSource.preferences
    val soundFlow = storage
        .observeStringPreference("last_selected_background_sound")
        .observeLastSelectedBackgroundSoundFlow()

    soundFlow.collect { soundId ->
        val backgroundSound = viewModel.findBackgroundSound(soundId)

        // melodySent is reset only when the resolved sound changes, but updateMelody runs on every
        // emission.
        if (viewModel.melody?.id != backgroundSound.id) {
            viewModel.melody = backgroundSound
            viewModel.melodySent = false
        }

        viewModel.updateMelody()

        viewModel.updateState {
            copy(
                music = BackgroundMusic.Enabled(backgroundSound),
                musicSoundName = "background_music/${backgroundSound.small}.aac",
            )
        }

        val id = backgroundSound.id

        // store the resolved sound id when it differs from the stored one
        if (!id.equals(soundId)) storage.edit { putString("last_selected_background_sound", id) }
    }
}
