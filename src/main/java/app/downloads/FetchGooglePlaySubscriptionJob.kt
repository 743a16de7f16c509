/*
 * Runs the repository's purchase query as a suspending job.
 */
package app.downloads

class FetchGooglePlaySubscriptionJob(
    private val repository: SubscriptionsRepository
) {
    suspend fun run() {
        repository.queryPurchases()
    }
}
