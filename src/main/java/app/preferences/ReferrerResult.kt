/*
 * What one read of the Play Install Referrer found: the outcome, the service's response code, the
 * referrer's length, the customToken with its length, the referrer without the token (kept as the
 * pending referrer) and up to eight of its parameter names. describe() leaves the token out.
 */
package app.preferences

data class ReferrerResult(
    val type: ReferrerResultType,
    val responseCode: Int? = null,
    val length: Int = 0,
    val tokenLength: Int = 0,
    val token: String? = null,
    val pendingReferrer: String? = null,
    val keyHashes: List<String> = emptyList(),
) {
    enum class ReferrerResultType { TOKEN, NO_TOKEN_IN_REFERRER, EMPTY_REFERRER, UNAVAILABLE, TIMEOUT, ERROR }

    fun describe(): String =
        "type=$type code=$responseCode len=$length tokenLen=$tokenLength keys=$keyHashes"
}

/** The non-fatal recorded when the referrer's customToken looks truncated. */
class InstallReferrerException(message: String) : Exception(message)
