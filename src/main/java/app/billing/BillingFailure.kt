package app.billing

/**
 * Value that holds a failed billing call's product type, response code and debug message.
 */
data class BillingFailure(
    val productType: String,
    val responseCode: Int,
    val debugMessage: String
)
