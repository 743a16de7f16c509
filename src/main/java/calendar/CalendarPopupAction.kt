/*
 * A no-argument action whose integer code picks what it does to the receiver given at
 * construction. Code 0 saves the mood popup preference, shows an explainer dialog and updates the
 * calendar state. Any other code calls b on the player view model's controller.
 */
package calendar

import app.brarivel.R
import app.brarivel.navigation.UiText
import app.brarivel.ui3.PlayerViewModel
import reducer.StateReducer

class CalendarPopupAction : () -> Unit {
    override fun invoke() {
        when (field) {
            // Both the preference and the dialog read isCheckInBeforeSession before the reducer
            // runs. For example, when it is true, never_show_mood_popup is saved as true and the
            // disable explainer is shown. Each explainer's title and subtitle are joined with ".
            // ".
            0 -> {
                (receiver as CalendarViewModel).storageDataSource.preferences.edit()
                    .putBoolean(
                        "never_show_mood_popup",
                        ((receiver as CalendarViewModel).value as CalendarScreenState).isCheckInBeforeSession
                    )
                    .apply()
                (receiver as CalendarViewModel).sendEvent(
                    DialogState.Show(
                        if (!((receiver as CalendarViewModel).value as CalendarScreenState).isCheckInBeforeSession) UiText.Joined(
                            listOf(UiText.EmojiIcon(R.string.calendar_explainer_checkIn_enable_title), UiText.EmojiIcon(
                                R.string.calendar_explainer_checkIn_enable_subtitle
                            )), ". "
                        ) else UiText.Joined(
                            listOf(UiText.EmojiIcon(R.string.calendar_explainer_checkIn_disable_title), UiText.EmojiIcon(
                                R.string.calendar_explainer_checkIn_disable_subtitle
                            )), ". "
                        )
                    )
                )
                (receiver as CalendarViewModel).updateState(StateReducer(1))
                // The state reducer runs last, so the two earlier steps see the old flag.
                return
            }

            else -> {
                (receiver as PlayerViewModel).controller?.b()
                // The controller is nullable. When it is absent, this branch does nothing.
                return
            }
        }
    }

    private var receiver: Any? = null
    /**
     * Code 0 requires the receiver to be a CalendarViewModel. Every other code requires a
     * PlayerViewModel.
     */
    private var field: Int = 0

    constructor(i: Int, obj: Any) {
        this.field = i
        this.receiver = obj
    }
}
