/*
 * Reads the stored background-sound volume preference as a flow and sends each value to the player
 * as a "change_melody_volume" command with a "volume" float. The caller runs
 * observeBackgroundMusic in a coroutine, and it suspends for as long as the flow keeps emitting.
 */
package player

import android.os.Bundle
import kotlinx.coroutines.flow.collectLatest
import app.brarivel.functions.FloatPreferenceFunction
import app.brarivel.functions.MultiHelper
import app.data.source.FloatFlow

internal class BackgroundMusicObserver(
    private val viewModel: PlayerViewModel,
) {
    suspend fun observeBackgroundMusic() {
        val volume = FloatFlow(
            MultiHelper.observePreference(
                prefs = viewModel.storageDataSource.prefs,
                key = "last_selected_background_sound_volume_float",
                function = FloatPreferenceFunction(default = 0),
            )
        )
        // collectLatest restarts on each new volume, so the player ends up with the most recent
        // level.
        volume.collectLatest { volume ->
            viewModel.sendCommand(
                Bundle().apply { putFloat("volume", volume) },
                "change_melody_volume",
            )
        }
    }
}
