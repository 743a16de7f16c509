/*
 * Handles view model events for the dialog; CloseEvent calls onDismiss.
 */
package selvator

suspend fun SelvaTorDismissEffect(
    selvaTorEventsFragment: SelvaTorEvent,
    onDismiss: () -> Unit,
): Unit =
    when (selvaTorEventsFragment) {
        SelvaTorEvent.CloseEvent.INSTANCE -> onDismiss()
        else -> Unit
    }
