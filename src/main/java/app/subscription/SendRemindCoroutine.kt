/*
 * Calls the remindToggle user function through FirebaseFunctions, logging failures rather than
 * throwing them.
 */
package app.subscription

import app.brarivel.feature.firebase.functions.FirebaseFunctions
import java.util.concurrent.CancellationException
import app.subscription.update.SendRemindToggle
import timber.log.Timber

class SendRemindCoroutine internal constructor(private val sendRemindToggle: SendRemindToggle) {

    suspend fun run() {
        try {
            (sendRemindToggle.functions as FirebaseFunctions).userCalls.remindToggle()
        } catch (e: CancellationException) {
            // Cancellation is rethrown so the caller's coroutine still stops; other errors are
            // only recorded.
            throw e
        } catch (e: Exception) {
            Timber.e(Exception("Failed to send User_remindToggle", e))
        }
    }
}
