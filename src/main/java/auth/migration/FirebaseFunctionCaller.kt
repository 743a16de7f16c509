package auth.migration

import app.logging.ErrorLogger
import app.brarivel.feature.firebase.functions.FirebaseFunctions
import kotlin.coroutines.cancellation.CancellationException

class FirebaseFunctionCaller(private val functions: FirebaseFunctions) {

    suspend fun callFunction(name: String) {
        // Callers never see a failure. It is only logged, while cancellation still propagates.
        try {
            functions.callable.onAuthUserUpdate(name)
        } catch (cancellation: CancellationException) {
            throw cancellation
        } catch (error: Exception) {
            ErrorLogger.instance.d(error, "User_onAuthUserUpdate failed")
        }
    }
}
