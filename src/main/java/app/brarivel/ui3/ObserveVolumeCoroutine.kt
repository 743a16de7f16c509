/*
 * Forwards the stored background volume to playback. Every float emitted for the saved volume key
 * goes into a bundle under volume and is sent as change_melody_volume.
 */
package app.brarivel.ui3

import androidx.core.os.bundleOf
import androidx.work.j
import app.common.DefaultValueProvider
import app.content.strapi.ObserveBackgroundVolumeFlow
import kotlinx.coroutines.CoroutineScope

/**
 * Observer для громкости фона.
 */
class ObserveVolumeCoroutine(
    private val viewModel: PlayerViewModel
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // DefaultValueProvider(4) supplies the value used when the key is absent.
        val volumeFlow = viewModel.storageDataSource.prefs
            .observeFloat("last_selected_background_sound_volume_float", DefaultValueProvider(4))
        j.g(ObserveBackgroundVolumeFlow(volumeFlow)) { volume: Float ->
                viewModel.sendCommand(bundleOf("volume" to volume), "change_melody_volume")
            }
    }
}
