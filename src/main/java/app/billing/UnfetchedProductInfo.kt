/*
 * Holds the id, type and status code of a product Play Billing did not fetch.
 */
package app.billing

data class UnfetchedProductInfo(
        val productId: String,
        val productType: String,
        val statusCode: Int,
    )
