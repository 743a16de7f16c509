/*
 * Runs GetQonversionUid.fetchWithRetries for the user id fixed at construction.
 */
package app.auth

class LoadQonversionUidJob(private val useCase: QonversionUidProvider, private val userId: String) {
    suspend operator fun invoke() = useCase.fetchWithRetries(userId)
}
