/*
 * Turns each SetEvent side effect into a UI action: activity navigation, a signal on the hint
 * channel, the start-over dialog flag, the login screen, or an alert dialog. It holds the activity
 * and Compose state, so it belongs to a single screen instance.
 */
package app.brarivel.course

import androidx.compose.runtime.MutableState
import app.common.dialogs.AlertDialogs
import app.brarivel.R
import app.brarivel.data.model.From
import app.brarivel.navigation.NavigationCoordinator
import kotlinx.coroutines.flow.MutableSharedFlow

class SetScreenEffectCollector(
    private val activity: androidx.fragment.app.FragmentActivity,
    private val navigationCoordinator: NavigationCoordinator,
    private val alertDialogs: AlertDialogs,
    private val viewModel: SetViewModel,
    private val channel: MutableSharedFlow<Unit>,
    private val startOverDialogVisible: MutableState<Boolean>,
) {

    /**
     * Only the hint case suspends, while it emits on the shared flow; the other branches return
     * immediately.
     */
    suspend fun handle(sideEffect: SetEvent) {
        when (sideEffect) {
            is SetEvent.NavigateToDestination -> {
                navigationCoordinator.handleDestination(activity, sideEffect.destination)
            }
            // Unit carries no data; whoever collects the channel shows the hint. emit suspends
            // while the buffer of a subscribed collector is full.
            SetEvent.ShowCompletePreviousItemHint -> channel.emit(Unit)
            SetEvent.ShowStartOverDialog -> {
                // This branch only opens the dialog; nothing in this class sets the flag back to
                // false.
                startOverDialogVisible.value = true
            }
            SetEvent.ShowLogin -> NavigationCoordinator.openLoginActivity(activity, From.SET, null)
            SetEvent.ShowRemoveDownloadDialog -> {
                // The confirm button runs RemoveDownloadConfirmAction against the same view model
                // that posted the event.
                alertDialogs.showDialog(
                    activity,
                    null,
                    activity.getString(R.string.alerts_removeDownload_message),
                    activity.getString(R.string.alerts_removeDownload_button),
                    RemoveDownloadConfirmAction(viewModel),
                )
            }
            SetEvent.ShowDownloadError -> {
                alertDialogs.showMessage(activity, activity.getString(R.string.errors_errorTryLater))
            }
        }
    }
}
