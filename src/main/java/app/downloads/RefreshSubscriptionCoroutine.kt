/*
 * Links the purchase Qonversion IDs through the repository. Cancellation is rethrown so the
 * coroutine still stops, and any other exception is only logged, so a failed link never reaches
 * the scope.
 */
package app.downloads

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import timber.log.Timber

class RefreshSubscriptionCoroutine(
    private val repository: SubscriptionsRepository,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        try {
            repository.linkQonversionIds()
        } catch (expected: CancellationException) {
            throw expected
        } catch (error: Exception) {
            Timber.e(error, "SubscriptionsRepository: failed to link purchase Qonversion IDs")
        }
    }
}
