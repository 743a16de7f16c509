package auth.migration

import timber.log.Timber
import app.brarivel.feature.firebase.functions.FirebaseFunctions
import kotlin.coroutines.cancellation.CancellationException

class FirebaseFunctionCaller(private val functions: FirebaseFunctions) {

    // An anonymous user has no email: null sends no previous email (User_onAuthUserUpdate).
    suspend fun callFunction(name: String?) {
        // Callers never see a failure. It is only logged, while cancellation still propagates.
        try {
            functions.userCalls.onAuthUserUpdate(name)
        } catch (cancellation: CancellationException) {
            throw cancellation
        } catch (error: Exception) {
            Timber.e(error, "User_onAuthUserUpdate failed")
        }
    }
}
