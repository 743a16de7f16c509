/*
 * Sends each stored background volume to the player as a change_melody_volume command, with the
 * float in a Bundle under the key "volume".
 */
package breathing

import android.os.Bundle
import androidx.datastore.preferences.core.floatPreferencesKey
import app.content.strapi.ObserveBackgroundVolumeFlow
import kotlinx.coroutines.flow.collectLatest
import storage.observePreference

suspend fun observeBackgroundVolume(viewModel: BreathingPlayerViewModel) {
    // The preference is read through a float key, and collectLatest cancels handling of an older
    // volume once a newer one arrives.
    ObserveBackgroundVolumeFlow(
        observePreference(
            viewModel.storageDataSource.dataStore,
            "last_selected_background_sound_volume_float",
            ::floatPreferencesKey,
        )
    ).collectLatest { volume ->
        val bundle = Bundle()
        bundle.putFloat("volume", volume)
        // Each emission builds a fresh Bundle, so earlier commands never share extras with later
        // ones.
        viewModel.sendCommand(
            bundle = bundle,
            command = "change_melody_volume",
        )
    }
}
