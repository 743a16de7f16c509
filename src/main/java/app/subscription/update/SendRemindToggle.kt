package app.subscription.update

import app.brarivel.feature.firebase.functions.FirebaseFunctions
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import t60.a_2

class SendRemindToggle(
    val functions: FirebaseFunctions,
    val scope: CoroutineScope,
) {

    operator fun invoke() {
        // Returns at once without waiting; a failure is wrapped with a message and reported, never
        // rethrown to the caller.
        scope.launch {
            try {
                functions.user.remindToggle()
            } catch (e: Exception) {
                a_2.a.c(Exception("Failed to send User_remindToggle", e))
            }
        }
    }
}
