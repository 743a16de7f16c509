/*
 * Turns each ScreenEvent from the player screen into one UI action. Some events go through
 * NavigationCoordinator, some open fragments or alert dialogs on the activity, and two are
 * forwarded into shared flows. Callbacks passed to these screens wrap viewModel, so the user's
 * choices flow back into the view model. The fragment manager calls here must run on the main
 * thread.
 */
package app.brarivel.ui3

import android.os.Bundle
import androidx.fragment.app.FragmentActivity
import app.brarivel.R
import app.brarivel.data.model.From
import app.brarivel.ui.player.v2.ProgramDuration
import app.brarivel.navigation.NavigationCoordinator
import app.brarivel.ui.player.v2.PlayerViewModel
import app.brarivel.ui.selvator.SelvaTorDialogFragment
import app.brarivel.ui.share.model.ShareType
import app.common.dialogs.AlertDialogs
import kotlinx.coroutines.flow.MutableSharedFlow
import player.sessions.ComposeBottomSheetFragment
import timer.TimerConstants
import kotlin.time.Duration.Companion.minutes

internal class PlayerScreenCoroutine(
    private val navigation: NavigationCoordinator,
    private val activity: FragmentActivity,
    private val viewModel: PlayerViewModel,
    private val onClose: () -> Unit,
    private val dialogs: AlertDialogs,
    private val onDismissChannel: MutableSharedFlow<Unit>,
    private val onRetryChannel: MutableSharedFlow<Unit>
) {
    /**
     * Only the two emit branches can suspend; every other branch starts a screen or dialog and
     * returns at once.
     */
    suspend fun invoke(event: ScreenEvent) {
        when (event) {
            ScreenEvent.ShowBackgroundMusicBottomSheet -> NavigationCoordinator.showBackgroundMusicSheet(activity, false)
            ScreenEvent.ShowLogin -> NavigationCoordinator.openLoginActivity(activity, From.PLAYER, null)
            ScreenEvent.ShowSetUpSleepTimer -> {
                // The last timer length is read from preferences, and zero or the -1 default falls
                // back to the first minute step in milliseconds; for example, a first step of 5
                // gives 300000.
                NavigationCoordinator.showSleepTimerSetup(
                    host = activity,
                    presets = TimerConstants.minuteSteps,
                    selectedDurationMs = viewModel.storageDataSource.prefs.getLong(
                        "last_sleep_timer_duration_ms",
                        -1L
                    )
                        .takeIf { it > 0L } ?: TimerConstants.minuteSteps.first().minutes.inWholeMilliseconds,
                    result = viewModel::onSleepTimerSelected
                )
            }

            // The stop-timer screen's answer stops the service's timer.
            ScreenEvent.ShowStopSleepTimer -> NavigationCoordinator.showStopSleepTimer(
                activity,
                viewModel::onStopSleepTimer
            )

            is ScreenEvent.ShowSelectProgram -> {
                val durationItems = event.durationItems
                val listener = viewModel::onProgramSelected
                // Replace any previous result and listener before showing the program picker
                activity.supportFragmentManager.clearFragmentResult("showSelectProgram")
                activity.supportFragmentManager.clearFragmentResultListener("showSelectProgram")
                // There is one listener per request key, and binding it to the activity's
                // lifecycle removes it when the activity is destroyed.
                activity.supportFragmentManager.setFragmentResultListener("showSelectProgram", activity) { _, bundle ->
                    // A missing id skips the callback instead of passing 0.
                    val programId = if (bundle.containsKey("selectedProgramId")) bundle.getLong("selectedProgramId") else null
                    if (programId != null) listener(programId)
                    activity.supportFragmentManager.clearFragmentResult("showSelectProgram")
                }
                val fragment = ComposeBottomSheetFragment()
                val arguments = Bundle()
                // The sheet must deliver its result under this same key, or the listener
                // registered above never fires.
                arguments.putString("KEY_REQUEST", "showSelectProgram")
                // Copied because putParcelableArrayList only accepts an ArrayList.
                @Suppress("UNCHECKED_CAST")
                arguments.putParcelableArrayList("DURATION_ITEMS", ArrayList(durationItems as List<ProgramDuration>))
                fragment.arguments = arguments
                fragment.show(activity.supportFragmentManager, "showSelectProgram")
            }
            is ScreenEvent.NavigateToShare -> NavigationCoordinator.showShareDialog(
                activity,
                event.image,
                event.image,
                ShareType.MEDITATION,
                event.isInstagramEnabled,
                event.title,
                event.subtitle
            )
            is ScreenEvent.NavigateToMeditationEndScreen -> navigation.openSessionEnd(event.data)
            // Closing is delegated entirely to the owner through onClose.
            ScreenEvent.NavigateBack -> onClose()
            // Only a confirmed positive button runs RemoveDownloadConfirmedReference, which
            // rechecks the download state itself.
            ScreenEvent.ShowRemoveDownloadDialog -> dialogs.showDialog(
                context = activity,
                title = null,
                message = activity.getString(R.string.alerts_removeDownload_message),
                positiveButton = activity.getString(R.string.alerts_removeDownload_button),
                onPositive = RemoveDownloadConfirmedReference(viewModel)
            )
            ScreenEvent.ShowDownloadError -> dialogs.showMessage(
                context = activity,
                message = activity.getString(R.string.errors_errorTryLater)
            )
            // These tooltip events are only forwarded. Whether emit suspends or drops the value
            // depends on how the owner created each flow and on whether anything collects it.
            ScreenEvent.ShowVoiceTooltip -> onDismissChannel.emit(Unit)
            ScreenEvent.ShowFunctionTooltip -> onRetryChannel.emit(Unit)
            is ScreenEvent.NavigateToSelvaTor -> {
                val fragmentManager = activity.supportFragmentManager
                val tag = SelvaTorDialogFragment::class.java.name
                // If a dialog with this tag already exists, the event is ignored, even if it
                // carries a different dictorId, so two dialogs never stack.
                val fragment = fragmentManager.findFragmentByTag(tag)
                if (fragment == null) {
                    val dialogFragment = SelvaTorDialogFragment()
                    val args = Bundle()
                    args.putLong("DICTOR_ID_KEY", event.dictorId)
                    dialogFragment.arguments = args
                    dialogFragment.show(fragmentManager, tag)
                }
            }
        }
    }
}
