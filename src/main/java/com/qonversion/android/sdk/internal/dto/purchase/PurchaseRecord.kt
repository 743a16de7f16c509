/*
 * Holds one billing purchase as a product id, purchase token and purchase time, and names each
 * field with the key string (product, purchase_token, purchase_time) that
 * PurchaseRecordJsonAdapter reads and writes.
 */
package com.qonversion.android.sdk.internal.dto.purchase

import com.android.billingclient.api.Purchase
import com.qonversion.android.sdk.internal.billing.getProductId
import com.qonversion.android.sdk.internal.milliSecondsToSeconds
import ex.g_2
import ex.h_2

@h_2(generateAdapter = true)
internal data class PurchaseRecord(
    @g_2(name = "product")
    val productId: String,
    @g_2(name = "purchase_token")
    val purchaseToken: String,
    @g_2(name = "purchase_time")
    val purchaseTime: Long
) {

    /**
     * Builds a record from a billing Purchase: a null product id becomes an empty string, and the
     * purchase time is converted from milliseconds to seconds by milliSecondsToSeconds.
     */
    constructor(purchase: Purchase) : this(
            purchase.getProductId() ?: "",
            purchase.purchaseToken,
            milliSecondsToSeconds(purchase.purchaseTime)
    )
}
