/*
 * Turns each one-off PlayerEvent into a UI action on the given activity: opening a screen or sheet
 * through the navigator, showing a dialog through the dialog helper, closing the player, or
 * emitting on one of the two signal flows. Callbacks point back at view model methods, so the
 * outcome of a dialog (chosen timer, program, confirmed removal) goes back into the view model.
 * handle is suspend only because of the two flow emits. Every other branch returns once its
 * navigator, dialog or fragment call returns.
 */
package player

import android.os.Bundle
import androidx.fragment.app.FragmentActivity
import app.brarivel.R
import app.brarivel.data.model.From
import app.brarivel.ui.selvator.SelvaTorDialogFragment
import glide.AppNavigator
import kotlinx.coroutines.flow.MutableSharedFlow
import messages.DialogHelper
import share.SessionSource
import timer.TimerValues
import kotlin.time.DurationUnit
import kotlin.time.toDuration

/**
 * The caller owns resumeSignal and pauseSignal; this class only emits on them and never collects.
 */
class PlayerEffectHandler(
    private val navigator: AppNavigator,
    private val activity: FragmentActivity,
    private val viewModel: PlayerViewModel,
    private val dialogs: DialogHelper,
    private val onClose: () -> Unit,
    private val resumeSignal: MutableSharedFlow<Unit>,
    private val pauseSignal: MutableSharedFlow<Unit>,
) {
    suspend fun handle(event: PlayerEvent) {
        when (event) {
            is PlayerEvent.ShowBackgroundMusicBottomSheet -> {
                navigator.showBackgroundMusic(activity, fromSettings = false)
            }

            is PlayerEvent.ShowLogin -> {
                navigator.openLogin(activity, From.SET, null)
            }

            is PlayerEvent.ShowSetUpSleepTimer -> {
                // The initial value is the last stored sleep timer in milliseconds; if none is
                // stored, it is the last entry of TimerValues.minuteOptions converted from
                // minutes, so a last option of 30 gives 1,800,000 ms.
                navigator.showSleepTimerSetup(
                    context = activity,
                    values = TimerValues.minuteOptions,
                    initialValue = viewModel.storageDataSource.lastSleepTimerDurationMs
                        ?: TimerValues.minuteOptions.last().toDuration(DurationUnit.MINUTES).inWholeMilliseconds,
                    callback = viewModel::setSleepTimer,
                )
            }

            is PlayerEvent.ShowStopSleepTimer -> {
                navigator.showStopSleepTimer(
                    context = activity,
                    callback = viewModel::stopSleepTimer
                )
            }

            is PlayerEvent.ShowSelectProgram -> {
                // The request key is fixed, so only one program selection result is routed back to
                // viewModel.selectProgram for each request.
                navigator.showSelectProgramDialog(
                    fragmentManager = activity.supportFragmentManager,
                    lifecycleOwner = activity,
                    durationItems = event.durationItems,
                    requestKey = "showSelectProgram",
                    callback = viewModel::selectProgram
                )
            }

            is PlayerEvent.NavigateBack -> {
                onClose()
            }

            is PlayerEvent.NavigateToShare -> {
                // The one event image is used both as the cover and as the backdrop.
                navigator.showShareDialog(
                    context = activity,
                    coverUrl = event.image,
                    backdrop = event.image,
                    source = SessionSource.MEDITATION,
                    isMaterial = event.isInstagramEnabled,
                    title = event.title,
                    subtitle = event.subtitle,
                )
            }

            is PlayerEvent.NavigateToMeditationEndScreen -> {
                navigator.openSessionEnd(data = event.data)
            }

            is PlayerEvent.ShowRemoveDownloadDialog -> {
                // The title is null, so the confirm dialog shows only this message and the confirm
                // button text; confirming calls viewModel.onRemoveDownloadConfirmed.
                val message = activity.getString(R.string.alerts_removeDownload_message)
                val button = activity.getString(R.string.alerts_removeDownload_button)
                dialogs.showConfirmDialog(
                    activity,
                    title = null,
                    message = message,
                    confirm = button,
                    onConfirm = viewModel::onRemoveDownloadConfirmed,
                )
            }

            is PlayerEvent.ShowDownloadError -> {
                val message = activity.getString(R.string.errors_errorTryLater)
                dialogs.showMessageDialog(activity, message = message)
            }

            is PlayerEvent.ShowVoiceTooltip -> {
                // emit suspends handle until the flow accepts the value, so later events wait
                // behind it.
                resumeSignal.emit(Unit)
            }

            is PlayerEvent.ShowFunctionTooltip -> {
                pauseSignal.emit(Unit)
            }

            is PlayerEvent.NavigateToSelvaTor -> {
                // The class name is used as the tag, so a second NavigateToSelvaTor event does
                // nothing while a dialog with this tag is still attached.
                val fragmentTag = SelvaTorDialogFragment::class.java.name
                if (activity.supportFragmentManager.findFragmentByTag(fragmentTag) == null) {
                    // The dictor id goes under "DICTOR_ID_KEY"; the fragment must read the same
                    // key to get it.
                    SelvaTorDialogFragment()
                        .apply { arguments = Bundle().apply { putLong("DICTOR_ID_KEY", event.dictorId) } }
                        .show(activity.supportFragmentManager, fragmentTag)
                }
            }
        }
    }
}
