/*
 * Saves each new slider volume to preferences with apply(), then publishes it as a VolumeChanged
 * state.
 */
package playermusic

internal class VolumeChangeHandler(
  private val viewModel: SelectBackgroundMusicViewModel
) : (Float) -> Unit {

  override fun invoke(newVolume: Float) {
    viewModel.storageDataSource.prefs
      .edit()
      .putFloat(
        "last_selected_background_sound_volume_float",
        newVolume
      ).apply()
    val newState = VolumeChanged(newVolume)
    viewModel.updateState(newState)
  }
}
