/*
 * Runs the close callback for a Close event and ignores ShowLogin.
 */
package app.brarivel.mood

internal class MoodDetailsCloseEffect(
    private val onClose: () -> Unit,
) {
    suspend operator fun invoke(event: AuthEvent) {
        when (event) {
            AuthEvent.ShowLogin -> Unit
            AuthEvent.Close -> onClose()
        }
    }
}
