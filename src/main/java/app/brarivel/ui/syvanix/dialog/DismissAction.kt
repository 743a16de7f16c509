/*
 * On dismiss, requests the mood screen, marks the alert as shown and cancels any pending
 * countdown.
 */
package app.brarivel.ui.syvanix.dialog

class DismissAction(private val receiver: MoodDialogViewModel) : () -> Unit {

    override fun invoke() {
        receiver.postSideEffect(MoodEvent.ShowMoodScreenEvent)
        receiver.hasShownAlert = true
        receiver.countdownJob?.cancel()
    }
}
