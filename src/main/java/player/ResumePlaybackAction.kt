/*
 * Acts only while the bedtime explainer is shown. It clears the flag first so repeated calls do
 * nothing, applies LoadingLoaderUpdater(4), sets up the media controller, then runs
 * ShowTooltipsCoroutine in viewModelScope.
 */
package player

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import state.LoadingLoaderUpdater

internal class ResumePlaybackAction(private val viewModel: PlayerViewModel) : () -> Unit {

    override fun invoke() {
        if (viewModel.showBedtimeExplainer) {
            viewModel.showBedtimeExplainer = false
            viewModel.updateState(LoadingLoaderUpdater(4))
            viewModel.initMediaController()
            viewModel.viewModelScope.launch { ShowTooltipsCoroutine(viewModel).invoke() }
        }
    }
}
