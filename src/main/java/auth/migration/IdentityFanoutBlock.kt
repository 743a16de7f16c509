/*
 * Runs the post-sign-in background work: it starts user-id filling, emits a signal on the auth
 * events emitter, then syncs the profile for at most 5 seconds. Failures are logged at debug level
 * and swallowed so the launched coroutine does not fail, while cancellation is rethrown.
 */
package auth.migration

import timber.log.Timber
import kotlinx.coroutines.withTimeoutOrNull
import kotlin.coroutines.cancellation.CancellationException
import kotlin.time.Duration.Companion.milliseconds

class IdentityFanoutBlock(private val useCase: CompleteSignInUseCase) {

    suspend fun invoke() {
        try {
            val start = System.currentTimeMillis()

            useCase.fillUserIds.fillUserIdsInBackground()

            useCase.authEventsObserver.dataEmitter.emit(Unit)

            // When the 5-second limit is reached, the sync is abandoned without raising an error.
            withTimeoutOrNull(5000.milliseconds) {
                FanoutDelayBlock(useCase).invoke()
            }

            val elapsed = System.currentTimeMillis() - start
        } catch (e: CancellationException) {
            throw e
        } catch (it: Exception) {
            val message = it.message.orEmpty()
            Timber.d(it, "Failed to finish the post-sign-in fanout")
        }
    }

    class FanoutDelayBlock(private val useCase: CompleteSignInUseCase) {

        suspend fun invoke() {
            useCase.userRepository.syncProfile()
        }
    }
}
