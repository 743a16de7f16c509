/*
 * A click callback that forwards each invocation to the view model's navigateToNextStepClick.
 */
package app.brarivel.ui.welcome

class NextStepClickHandler(private val receiver: WelcomeScreenViewModel) : () -> Unit {

    override operator fun invoke() {
        receiver.navigateToNextStepClick()
    }
}
