/*
 * Refreshes subscription data by launching three coroutines in the given scope, each run through
 * owner.runLoggedStep under its own label, so the active-till date, purchase state and
 * subscription status update concurrently.
 */
package app.subscription.update

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

internal class FetchAllBlock(
    private val scope: CoroutineScope,
    private val owner: UpdateSubscriptionsData,
) {
    // Starts the three refresh steps in parallel and returns the job of the last one.
    operator fun invoke(): Job {
        scope.launch {
            owner.runLoggedStep("get subscriptionActiveTill") {
                owner.updateActiveTill()
            }
        }
        scope.launch {
            owner.runLoggedStep("fetchGooglePlaySubscription") {
                owner.subscriptionsRepository.refreshHasPurchases()
            }
        }
        // Joining this job waits only for the status update, so the active-till and purchase steps
        // may still be running.
        return scope.launch {
            owner.runLoggedStep("updateSubscriptionsStatus") {
                owner.updateSubscriptionsStatus()
            }
        }
    }
}
