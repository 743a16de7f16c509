/*
 * Single callable that switches on an integer kind to pick one of several unrelated actions,
 * casting its target to the type that kind expects. Kind 0 handles a pending reminder notification
 * on the view model. Kind 1 shows reminders for an activity. Kinds 2 to 4 return a value. Any
 * other kind clears the player on the media notification.
 */
package reminders

import android.os.Parcelable
import androidx.lifecycle.viewModelScope
import app.brarivel.service.MediaPlaybackService
import duration.DurationPickerFragment
import kotlinx.coroutines.launch
import glide.AppNavigator
import ru.quasavia.sdk.ui.dialogs.PaymentSberPayFragment

class ReminderActionFunction(private val target: Any?, private val kind: Int) : () -> Any? {

    /**
     * The navigator is not stored; only the activity is kept, with kind 1.
     */
    constructor(navigator: AppNavigator, activity: androidx.fragment.app.v_2) : this(activity, 1)

    override fun invoke(): Any? {
        when (kind) {
            0 -> {
                val viewModel = target as RemindersViewModel
                // Both flags are cleared before acting, so later calls do nothing until the
                // pending flag is set again.
                if (viewModel.pendingNotification) {
                    viewModel.pendingNotification = false
                    viewModel.alertShown = false
                    val content = viewModel.value as? RemindersState.Content
                    if (content != null) {
                        if (viewModel.motivationReminderScheduler.isGranted()) {
                            viewModel.handleCalendarFallback(content)
                        } else if (viewModel.calendarJob == null) {
                            viewModel.calendarJob = viewModel.viewModelScope.launch(block = SaveDisabledCoroutine(viewModel))
                        }
                    }
                }
                return Unit
            }
            1 -> {
                AppNavigator.showReminders(target as androidx.fragment.app.v_2)
                return Unit
            }
            2 -> return PaymentSberPayFragment.k(target as PaymentSberPayFragment)
            3 -> return target
            4 -> {
                val arguments = (target as DurationPickerFragment).arguments
                // Missing arguments or a missing key give an empty list.
                return arguments?.getParcelableArrayList<Parcelable>("DURATION_ITEMS") ?: emptyList<Parcelable>()
            }
            else -> {
                (target as MediaPlaybackService).notificationManager.playerNotificationManager.setPlayer(null)
                return Unit
            }
        }
    }
}
