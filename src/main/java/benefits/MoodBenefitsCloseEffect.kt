/*
 * Forwards a NextClicked side effect to the supplied onClose callback.
 */
package benefits

class MoodBenefitsCloseEffect(
    private val event: MoodBenefitsEvent,
    private val onClose: () -> Unit,
) {
    fun run(
    ) {
        when (event) {
            MoodBenefitsEvent.NextClicked -> onClose()
        }
    }
}
