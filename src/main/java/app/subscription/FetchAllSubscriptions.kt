/*
 * Starts three concurrent jobs in the caller's scope, each wrapped in runOrLogFailure with its own
 * label, then waits for the sync-lock and active-till jobs before setting the shared
 * subscriptionSyncState for key. A true active-till result always writes Read(key); otherwise a
 * Read already held for the same key is kept and anything else becomes Failed(key).
 */
package app.subscription

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class FetchAllSubscriptions(
    private val subscriptionsData: SubscriptionUpdater,
    private val key: String,
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        // Not awaited: the result of this run is not checked here.
        scope.launch {
            subscriptionsData.runOrLogFailure("updateSubscriptionsStatus") {
                subscriptionsData.withStatusTimeout()
            }
        }

        val activeCheck = scope.async {
            subscriptionsData.runOrLogFailure("get subscriptionActiveTill") {
                subscriptionsData.updateSubscriptionActiveTill()
            }
        }

        val gpMarkDone = scope.launch {
            subscriptionsData.runOrLogFailure("fetchGooglePlaySubscription") {
                subscriptionsData.subscriptionsRepository.withSyncLock()
            }
        }

        // The Google Play fetch finishes before the active-till result is read.
        gpMarkDone.join()
        val hasActiveSubscriptions = activeCheck.await()

        val subscriptionSyncState = subscriptionsData.subscriptionSyncState.state
        // Comparing with true sends both false and null into the else branch.
        if (hasActiveSubscriptions == true) {
            subscriptionSyncState.value = AuthUidTracker.UidResult.Read(key)
        } else {
            // update applies the choice atomically against the current value, so a Read for this
            // key stored in the meantime is not overwritten.
            subscriptionSyncState.update { current ->
                if (current is AuthUidTracker.UidResult.Read && current.uid == key) {
                    current
                } else {
                    AuthUidTracker.UidResult.Failed(key)
                }
            }
        }
    }
}
