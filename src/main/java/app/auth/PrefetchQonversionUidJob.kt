/*
 * Calls GetQonversionUid.getOrFetchUid with a null user id and discards the result.
 */
package app.auth

class PrefetchQonversionUidJob(private val useCase: QonversionUidProvider) {
    suspend operator fun invoke() {
        useCase.getOrFetchUid(null)
    }
}
