/*
 * Reads the melody catalog, the last selected sound id and the saved volume, then publishes them
 * together as one MusicLoaded state. The isBreathing flag decides which preference key the sound
 * id comes from.
 */
package playermusic

import app.brarivel.common.sharedpreferences.observeStringPreference
import kotlinx.coroutines.flow.firstOrNull

internal class LoadSelectedMusic(
  private val viewModel: SelectBackgroundMusicViewModel,
  private val isBreathing: Boolean
) {

  suspend fun run() {
    val melodyList = viewModel.repository.melodies()
    val flow = if (isBreathing) {
      viewModel.storageDataSource.prefs.observeStringPreference("last_selected_breathing_background_sound")
    } else {
      viewModel.storageDataSource.prefs.observeStringPreference("last_selected_background_sound")
    }
    // If the flow finishes without emitting a value, the selection becomes "off".
    val selectedId = flow.firstOrNull() ?: "off"
    // The volume defaults to 0.15 when nothing is saved, and this key is read for both modes.
    val selectedVolume = viewModel.storageDataSource.prefs
      .getFloat("last_selected_background_sound_volume_float", 0.15f)
    val newState = MusicLoaded(
      melodyList,
      selectedId,
      selectedVolume
    )
    viewModel.updateState(newState)
  }
}
