/*
 * Waits one second, then asks the user repository to load.
 */
package app.auth

import kotlinx.coroutines.delay

class StartupAuthRun(private val useCase: StartupAuthUseCase) {

    suspend fun run() {
        delay(1000)
        useCase.userRepository.load()
    }
}
