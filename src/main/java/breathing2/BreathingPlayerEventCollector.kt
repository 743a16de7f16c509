/*
 * Turns each BreathingPlayerEvent into a screen action. It closes the screen, opens login, sheets
 * or the share dialog through AppNavigator, or goes to session end through the injected navigator.
 * Some sheets call back into the same view model, so user choices flow back into its timer logic.
 */
package breathing2

import androidx.fragment.app.FragmentActivity
import app.brarivel.data.model.From
import app.brarivel.navigation.DismissLambda
import content.ContentType
import glide.AppNavigator
import timer.TimerValues

class BreathingPlayerEventCollector(
    private val onClose: DismissLambda,
    private val navigator: AppNavigator,
    private val activity: FragmentActivity,
    private val viewModel: BreathingPlayerViewModel
) {
    suspend fun collect(event: BreathingPlayerEvent) {
        when (event) {
            is BreathingPlayerEvent.NavigateBack -> onClose()

            is BreathingPlayerEvent.ShowLogin -> {
                // Login is opened with From.LIBRARY as its source and no further argument.
                AppNavigator.openLogin(activity, From.LIBRARY, null)
            }


            is BreathingPlayerEvent.ShowBackgroundMusicBottomSheet -> {
                AppNavigator.showBackgroundMusic(
                    activity,
                    true
                )
            }

            is BreathingPlayerEvent.ShowSetUpSleepTimer -> {
                // The sheet offers TimerValues.combinedOptions, preselects the view model's
                // default duration and sends the chosen value back to onSleepTimerSelected.
                AppNavigator.showSleepTimerSetup(
                    activity,
                    TimerValues.combinedOptions,
                    viewModel.defaultTimerDurationMs
                ) { viewModel.onSleepTimerSelected(it) }
            }


            is BreathingPlayerEvent.ShowStopSleepTimer -> {
                // Stopping is confirmed in the sheet before stopTimer runs.
                AppNavigator.showStopSleepTimer(activity) { viewModel.stopTimer() }
            }

            is BreathingPlayerEvent.NavigateToSessionEnd -> navigator.openSessionEnd(event.data)

            is BreathingPlayerEvent.NavigateToShare -> {
                // The content type is fixed to MEDITATION, and event.image fills both image
                // parameters.
                AppNavigator.showShareDialog(
                    activity,
                    event.image,
                    event.image,
                    ContentType.MEDITATION,
                    event.isInstagramEnabled,
                    event.title,
                    event.subtitle
                )
            }
        }
    }
}
