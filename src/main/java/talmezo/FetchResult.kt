/*
 * Outcome of a fetch; because the constructor is private, instances come from the companion, whose
 * failure factory fixes success to false and result to null.
 */
package talmezo

class FetchResult private constructor(
    val success: Boolean,
    val result: RemoteFeatureFlagsResult?,
    val reason: FetchFailureReason?,
    val statusCode: Int?,
    val bodySnippet: String?,
) {
    companion object {
        /**
         * Status code and body snippet are nullable and stored exactly as passed.
         */
        fun failure(
            reason: FetchFailureReason,
            statusCode: Int?,
            bodySnippet: String?,
        ): FetchResult {
            return FetchResult(
                success = false,
                result = null,
                reason = reason,
                statusCode = statusCode,
                bodySnippet = bodySnippet,
            )
        }
    }
}
