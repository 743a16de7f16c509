/*
 * A no-argument callback that forwards to the view model's player navigation.
 */
package app.brarivel.ui.syvanix.dialog

class NavigateToPlayerAction(private val receiver: MoodDialogViewModel) : () -> Unit {
    override fun invoke() {
        receiver.navigateToPlayer()
    }
}
