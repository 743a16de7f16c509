/*
 * Asks the cloud functions backend to toggle the user's reminder, in the background on the given
 * scope, and logs any failure with Timber.
 */
package app.subscription.update

import app.brarivel.feature.firebase.functions.FirebaseFunctions
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import timber.log.Timber

class SendRemindToggle(
    val functions: FirebaseFunctions,
    val scope: CoroutineScope,
) {

    operator fun invoke() {
        scope.launch {
            try {
                // Runs after invoke has returned, so callers never see the outcome.
                functions.userCalls.remindToggle()
            } catch (e: Exception) {
                Timber.e(Exception("Failed to send User_remindToggle", e))
            }
        }
    }
}
