/*
 * Forwards the stored background volume to playback. Every float emitted for the saved volume key
 * goes into a bundle under volume and is sent as change_melody_volume.
 */
package app.brarivel.ui3

import app.brarivel.ui.player.v2.PlayerViewModel
import androidx.core.os.bundleOf
import app.brarivel.common.sharedpreferences.observePreferenceChanges
import app.content.strapi.ObserveBackgroundVolumeFlow
import kotlinx.coroutines.CoroutineScope

/**
 * Observer для громкости фона.
 */
class ObserveVolumeCoroutine(
    private val viewModel: PlayerViewModel
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // An absent key reads as null, which ObserveBackgroundVolumeFlow turns into its default.
        val key = "last_selected_background_sound_volume_float"
        val volumeFlow = viewModel.storageDataSource.prefs
            .observePreferenceChanges(key) { if (contains(key)) getFloat(key, 0f) else null }
        ObserveBackgroundVolumeFlow(volumeFlow).collect { volume: Float ->
                viewModel.sendCommand(bundleOf("volume" to volume), "change_melody_volume")
            }
    }
}
