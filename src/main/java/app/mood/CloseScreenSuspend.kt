/*
 * Runs onClose only for NavigateToSelection; any other event throws NoWhenBranchMatchedException.
 */
package app.mood

class CloseScreenSuspend(val onClose: () -> Unit) {

    suspend fun invoke(event: ActionEvent) {
        if (event != ActionEvent.NavigateToSelection.INSTANCE)
            throw NoWhenBranchMatchedException()
        onClose()
    }
}
