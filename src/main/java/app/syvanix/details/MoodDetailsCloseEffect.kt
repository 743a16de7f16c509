/*
 * Calls onClose only on the Loading event; Error leaves the screen as is.
 */
package app.syvanix.details

internal fun MoodDetailsCloseEffect(event: MoodDetailsEvent, onClose: () -> Unit) {
    when (event) {
        MoodDetailsEvent.Loading -> onClose()
        MoodDetailsEvent.Error -> {}
    }
}
