/*
 * Resumes claimed stored work with the owner's functions, then returns true.
 */
package app.subscription.update

internal class UpdateStatusCompleted(
    private val owner: UpdateSubscriptionsData,
) {
    suspend operator fun invoke(): Boolean {
        owner.storageDataSource.resumeClaimedWork(owner.functions)
        return true
    }
}
