/*
 * Immutable product record that pairs a billing-library SkuDetails with display text and trial,
 * discount and preselection flags. The nested Type enum turns billing SKU type strings into InApp
 * or Subscription, and label defaults to null.
 */
package app.brarivel.ui.subscription.pojo

import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.SkuDetails

data class Product(
    val productId: String,
    val skuDetails: SkuDetails,
    val title: String,
    val description: String,
    val hasTrial: Boolean,
    val hasDiscount: Boolean,
    val isPreselected: Boolean,
    val type: Type,
    val label: String? = null
) {

    enum class Type {
        InApp, Subscription;

        companion object {
            /**
             * Maps BillingClient.SkuType.INAPP to InApp and SUBS to Subscription; any other string
             * throws IllegalArgumentException with the rejected value in its message.
             */
            fun from(skuType: String): Type {
                return when (skuType) {
                    BillingClient.SkuType.INAPP -> InApp
                    BillingClient.SkuType.SUBS -> Subscription
                    else -> throw IllegalArgumentException("SkuType can't be ${skuType}")
                }
            }
        }

    }
}
