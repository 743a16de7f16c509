/*
 * Sends each stored background volume to the player as a change_melody_volume command, with the
 * float in a Bundle under the key "volume".
 */
package breathing

import android.os.Bundle
import app.brarivel.common.sharedpreferences.observePreferenceChanges
import app.content.strapi.ObserveBackgroundVolumeFlow
import kotlinx.coroutines.flow.collectLatest

private const val KEY = "last_selected_background_sound_volume_float"

suspend fun observeBackgroundVolume(viewModel: BreathingPlayerViewModel) {
    // The preference is read through a float key, and collectLatest cancels handling of an older
    // volume once a newer one arrives.
    ObserveBackgroundVolumeFlow(
        viewModel.storageDataSource.prefs.observePreferenceChanges(KEY) { if (contains(KEY)) getFloat(KEY, 0f) else null }
    ).collectLatest { volume ->
        val bundle = Bundle()
        bundle.putFloat("volume", volume)
        // Each emission builds a fresh Bundle, so earlier commands never share extras with later
        // ones.
        viewModel.sendCommand(
            args = bundle,
            customAction = "change_melody_volume",
        )
    }
}
