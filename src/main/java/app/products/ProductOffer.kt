package app.products

import com.android.billingclient.api.ProductDetails

/** One purchasable product of the catalog, built by ProductSetLoader from its config and Play details. */
data class ProductOffer(
    val id: String,
    val details: ProductDetails,
    val title: String,
    val description: String,
    val hasFreeTrial: Boolean,
    val isSecret: Boolean,
    val isPreselected: Boolean,
    val skuType: SkuType,
    val payType: PaymentProvider,
    val label: String?,
    val freeTrialDay: Int,
) {
    enum class SkuType { Subscription, InApp }

    /** How the product is paid: Play Billing, or the in-app QuasaVia checkout. */
    enum class PaymentProvider { GOOGLE_PLAY, CLOUD_PAYMENTS }
}
