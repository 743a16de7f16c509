/*
 * Forwards a NextClicked side effect to the supplied onClose callback.
 */
package benefits

import app.mood.ActionEvent

class MoodBenefitsCloseEffect(
    private val event: ActionEvent,
    private val onClose: () -> Unit,
) {
    fun run(
    ) {
        when (event) {
            ActionEvent.NavigateToSelection.INSTANCE -> onClose()
        }
    }
}
