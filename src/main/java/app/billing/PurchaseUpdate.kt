/*
 * Pairs a Play Billing result with its purchases, which may be null.
 */
package app.billing

import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase

data class PurchaseUpdate(
    val result: BillingResult,
    val purchases: List<Purchase>?,
)
