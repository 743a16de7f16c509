/*
 * Runs FetchAllSubscriptions for key in a fresh coroutineScope, so invoke returns only once all
 * its child jobs end, then records lastRun even if the fetch throws.
 */
package app.subscription

import android.os.SystemClock
import kotlinx.coroutines.coroutineScope

class RunLockedJob(
    private val subscriptionsData: SubscriptionUpdater,
    private val key: String
) {
    suspend operator fun invoke() {
        try {
            coroutineScope {
                FetchAllSubscriptions(subscriptionsData, key).invoke(this)
            }
        } finally {
            subscriptionsData.lastRun = SubscriptionUpdater.LastRun(
                authUid = key, elapsedTime = SystemClock.elapsedRealtime()
            )
        }
    }
}
