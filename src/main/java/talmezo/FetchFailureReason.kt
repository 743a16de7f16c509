/*
 * Kinds of fetch failure that FetchResult.failure records in its reason field.
 */
package talmezo

enum class FetchFailureReason {
    INVALID_APP_ID,
    INVALID_SDK_VERSION,
    NON_SUCCESS_HTTP,
    EMPTY_BODY,
    INVALID_JSON,
}
