/*
 * Waits one second, then calls dispatchers.dispatch() on the use case.
 */
package app.auth

import kotlinx.coroutines.delay

suspend fun StartupAuthUseCase.run() {
    delay(1000L)
    dispatchers.dispatch()
}
