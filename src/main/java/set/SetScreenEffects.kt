/*
 * Carries out one-off screen effects: SetScreenEffects collects the effect flow until its
 * coroutine is cancelled and turns each effect into navigation, a login screen, a hint event, a
 * dialog or a state flag. The remove-download dialog confirms through RemoveDownloadConfirmed,
 * which calls back into the view model.
 */
package set

import app.brarivel.data.model.AnalyticsEvent
import app.brarivel.data.model.From
import app.brarivel.R
import messages.DialogHelper
import glide.AppNavigator
import androidx.fragment.app.FragmentActivity
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow

/**
 * Runs when the user confirms removal.
 */
private class RemoveDownloadConfirmed(private val viewModel: SetViewModel) : () -> Unit {
    override operator fun invoke() {
        val state = viewModel.value
        // State is read at confirm time, so if the download is no longer complete, nothing is
        // logged or deleted.
        if (state.downloadState is DownloadState.CompletedState) {
            viewModel.metricsRepository.logEvent(
                AnalyticsEvent.DownloadRemove(
                    From.SET,
                    viewModel.setKey ?: viewModel.setId.toString(),
                    state.title
                )
            )
            viewModel.launchRemoveDownloads()
        }
    }
}

suspend fun SetScreenEffects(
    navigator: AppNavigator,
    activity: FragmentActivity,
    events: Flow<SetScreenEffect>,
    previousItemHintEvents: MutableSharedFlow<Unit>,
    dialogs: DialogHelper,
    viewModel: SetViewModel,
    downloadingState: MutableState<Boolean>
) {
    // Effects run one after another, so one whose handling suspends, such as emitting the hint
    // into a full shared flow, holds back the ones after it.
    events.collect { effect ->
        when (effect) {
            is SetScreenEffect.NavigateToDestination -> {
                navigator.handleDestination(activity, effect.destination)
            }

            SetScreenEffect.ShowCompletePreviousItemHint -> previousItemHintEvents.emit(Unit)
            SetScreenEffect.ShowLogin -> AppNavigator.openLogin(activity, From.SET, null)
            SetScreenEffect.ShowDownloadError -> dialogs.showMessageDialog(
                activity = activity,
                message = activity.getString(R.string.errors_errorTryLater)
            )

            SetScreenEffect.ShowRemoveDownloadDialog -> dialogs.showConfirmDialog(
                activity = activity,
                title = null,
                message = activity.getString(R.string.alerts_removeDownload_message),
                okButtonText = activity.getString(
                    R.string.alerts_removeDownload_button
                ),
                onConfirmed = RemoveDownloadConfirmed(viewModel)
            )

            // The start-over effect only sets downloadingState to true and shows nothing itself.
            SetScreenEffect.ShowStartOverDialog -> downloadingState.value = true
        }
    }
}
