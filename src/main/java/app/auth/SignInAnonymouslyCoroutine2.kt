/*
 * Runs sessionStore.execute() and only logs a failure, so the caller carries on; cancellation is
 * rethrown so the calling coroutine still stops.
 */
package app.auth

import kotlinx.coroutines.CancellationException
import t70.a_2

suspend fun StartupAuthUseCase.signInAnonymously() {
    System.currentTimeMillis()
    try {
        sessionStore.execute()
        System.currentTimeMillis()
    } catch (cancellationException: CancellationException) {
        System.currentTimeMillis()
        throw cancellationException
    } catch (error: Exception) {
        error.message
        a_2.a.d(error, "Failed to fill user ids after the anonymous sign-in")
    }
}
