package app.brarivel.ui.syvanix.dialog

class DismissAction(private val receiver: MoodDialogViewModel) : () -> Unit {

    override fun invoke() {
        receiver.postSideEffect(MoodEvent.ShowMoodScreen)
        receiver.dismissed = true
        // Stops the countdown so the player does not open automatically.
        receiver.job?.cancel()
    }
}
