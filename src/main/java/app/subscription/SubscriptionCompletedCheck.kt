/*
 * Awaits updateSubscriptionsStatus with the shared functions and returns true whenever that call
 * returns; a thrown exception propagates instead.
 */
package app.subscription

class SubscriptionCompletedCheck(private val subscriptionsData: SubscriptionUpdater){

    suspend operator fun invoke(): Boolean {
        // The outcome of the update is not inspected; completion alone counts.
        subscriptionsData.storageDataSource.updateSubscriptionsStatus(subscriptionsData.functions)
        return true
    }
}
