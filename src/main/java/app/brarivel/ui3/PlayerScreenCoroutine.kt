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
import app.brarivel.fragments.ProgramSelectionTask
import app.brarivel.navigation.NavigationCoordinator
import app.brarivel.ui.selvator.SelvaTorDialogFragment
import app.common.dialogs.AlertDialogs
import breathing.BreathingPlayerCallback
import kotlinx.coroutines.flow.MutableSharedFlow
import listeners.ProgramSelectedCallback
import player.sessions.ComposeBottomSheetFragment
import sessionend.SessionEndContentType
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
            ScreenEvent.NavigateBack -> navigation.showBackgroundMusicSheet(activity, false)
            ScreenEvent.NavigateToLogin -> navigation.openLoginActivity(activity, From.PLAYER, null)
            ScreenEvent.ShowSetUpSleepTimer -> {
                // The last timer length is read from preferences, and zero or the -1 default falls
                // back to the first minute step in milliseconds; for example, a first step of 5
                // gives 300000.
                navigation.showSleepTimerSetup(
                    context = activity,
                    durationsMinutes = TimerConstants.minuteSteps,
                    lastTimerDurationMs = viewModel.storageDataSource.preferences.getLong(
                        "last_sleep_timer_duration_ms",
                        -1L
                    )
                        .takeIf { it > 0L } ?: TimerConstants.minuteSteps.first().minutes.inWholeMilliseconds,
                    listener = BreathingPlayerCallback(viewModel, 4)
                )
            }

            // The stop-timer screen gets a PlayerActionThunk on viewModel as its callback.
            ScreenEvent.ShowStopSleepTimer -> navigation.showStopSleepTimer(
                activity,
                PlayerActionThunk(viewModel, 0)
            )

            is ScreenEvent.Show -> {
                val durationItems = event.durationItems
                val listener = ProgramSelectedCallback(viewModel, 4)
                // Replace any previous result and listener before showing the program picker
                activity.supportFragmentManager.clearFragmentResult("showSelectProgram")
                activity.supportFragmentManager.clearFragmentResultListener("showSelectProgram")
                // There is one listener per request key, and binding it to the activity's
                // lifecycle removes it when the activity is destroyed.
                activity.supportFragmentManager.setFragmentResultListener("showSelectProgram", activity, ProgramSelectionTask(activity, listener))
                val fragment = ComposeBottomSheetFragment()
                val arguments = Bundle()
                // The sheet must deliver its result under this same key, or the listener
                // registered above never fires.
                arguments.putString("KEY_REQUEST", "showSelectProgram")
                // Copied because putParcelableArrayList only accepts an ArrayList.
                arguments.putParcelableArrayList("DURATION_ITEMS", ArrayList(durationItems))
                fragment.arguments = arguments
                fragment.show(activity.supportFragmentManager, "showSelectProgram")
            }
            is ScreenEvent.NavigateToShare -> navigation.showShareDialog(
                context = activity,
                imagePath = event.image,
                imageTimerKey = event.image,
                imageType = SessionEndContentType.MEDITATION,
                areStoriesInstalled = event.isInstagramEnabled,
                analyticsId = event.title,
                analyticsName = event.subtitle
            )
            is ScreenEvent.NavigateToMeditationEndScreen -> navigation.openSessionEnd(event.data)
            // Closing is delegated entirely to the owner through onClose.
            ScreenEvent.Close -> onClose()
            // Only a confirmed positive button runs RemoveDownloadConfirmedReference, which
            // rechecks the download state itself.
            ScreenEvent.ShowRemoveDownloadDialog -> dialogs.showDialog(
                context = activity,
                dialogTitle = null,
                dialogMessage = activity.getString(R.string.alerts_removeDownload_message),
                btnPositiveText = activity.getString(R.string.alerts_removeDownload_button),
                listener = RemoveDownloadConfirmedReference(viewModel)
            )
            ScreenEvent.ShowDownloadError -> dialogs.showMessage(
                context = activity,
                dialogMessage = activity.getString(R.string.errors_errorTryLater)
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
