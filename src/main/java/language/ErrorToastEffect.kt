/*
 * Turns a SwitchState effect into a message dialog; ShowSwitchError shows the generic try-later
 * error string.
 */
package language

import android.content.Context
import app.brarivel.R
import messages.DialogHelper

internal class ErrorToastEffect(
    private val toaster: DialogHelper,
    private val context: Context,
) {
    suspend fun invoke(effect: SwitchState) {
        when (effect) {
            SwitchState.ShowSwitchError ->
                toaster.showMessageDialog(context, context.getString(R.string.errors_errorTryLater))
        }
    }
}
