/*
 * A cancel callback that requests the mood sheet, marks the alert shown and cancels any countdown
 * job.
 */
package app.brarivel.ui.syvanix.dialog

class MoodDialogCancelAction(private val viewModel: MoodDialogViewModel) : () -> Unit {
    override fun invoke() {
        viewModel.postSideEffect(MoodEvent.ShowMoodScreenEvent)
        viewModel.hasShownAlert = true
        viewModel.countdownJob?.cancel(null)
    }
}
