/*
 * Holds DownloadState for the background music screen and exposes the catalog and the preference
 * storage that helpers use directly.
 */
package playermusic

import viewmodel.BaseViewModel
import kotlin.Unit
import app.content.strapi.StorageDataSource
import kotlinx.collections.immutable.toImmutableList

internal class SelectBackgroundMusicViewModel(
  val repository: MelodyCatalog,
  val storageDataSource: StorageDataSource
) : BaseViewModel<DownloadState, Unit>(
  DownloadState()
) {

  var breathingEnabled: Boolean = false

  // Stores the choice under the key LoadSelectedMusic reads (the breathing one for breathing
  // sessions) and marks it; the volume slider is off while "off" is chosen.
  fun onItemSelect(music: BackgroundMusic) {
    val key = if (breathingEnabled) "last_selected_breathing_background_sound" else "last_selected_background_sound"
    storageDataSource.prefs.edit().putString(key, music.id).apply()
    updateState {
      copy(items = items.map { MusicItem(it.music, it.music.id == music.id) }.toImmutableList(), isBreathing = music.id != "off")
    }
  }

  fun onVolumeChange(volume: Float) {
    VolumeChangeHandler(this).invoke(volume)
  }
}
