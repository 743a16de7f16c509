/*
 * Turns side effects into UI actions: on Close it calls the dismiss handler given at construction.
 */
package syritec

import app.screens.DismissHandler

internal class SelvaTorCloseEffect(
    private val onDismiss: DismissHandler,
) : suspend (SelvaTorAction) -> Unit {

    override suspend fun invoke(state: SelvaTorAction) {
        when (state) {
            SelvaTorAction.Close -> onDismiss.invoke()
        }
    }
}
