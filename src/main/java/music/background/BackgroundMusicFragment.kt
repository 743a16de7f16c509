/*
 * Hosts the background-sound picker in a ComposeView. It reads the volume flag from its arguments
 * and passes it to the view model's init. It then renders BackgroundMusicScreen from the view
 * model's state flow and sends item taps and slider values back to the view model.
 */
package music.background

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.compose.runtime.getValue
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.viewModels
import androidx.lifecycle.compose.collectAsStateWithLifecycle

internal class BackgroundMusicFragment : HiltFragment() {
    private val viewModel: MusicViewModel by viewModels()
    private val isVolumeEnabled: Boolean by lazy { shortArgument("isVolumeEnabled") }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View = ComposeView(requireContext()).apply {
        // This runs on every view creation, so init is called again when the view is recreated
        // while the same view model is kept.
        viewModel.init(isVolumeEnabled)

        setContent {
            // Collection pauses while the lifecycle is below STARTED, and each new state
            // recomposes the screen.
            val uiState by viewModel.state.collectAsStateWithLifecycle()

            BackgroundMusicScreen(
                state = uiState,
                onItemClick = viewModel::itemClicked,
                onVolumeChange = viewModel::volumeChanged,
            )
        }
    }
}
