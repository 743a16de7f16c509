/*
 * Derives prices, billing period and trial phase from Play Billing product details, choosing
 * fields by product type and throwing for unsupported types.
 */
package app.brarivel.common

import com.android.billingclient.api.BillingClient.ProductType
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.ProductDetails.PricingPhase

val ProductDetails.priceMicros: Long
    get() = when(productType) {
        // Reads the last phase of the first offer, so for phases [free trial, 4.99 monthly] the
        // result is 4990000 micros.
        ProductType.SUBS -> subscriptionOfferDetails!!.first().pricingPhases.pricingPhaseList.last().priceAmountMicros
        ProductType.INAPP -> oneTimePurchaseOfferDetails!!.priceAmountMicros
        else -> throw UnsupportedOperationException()
    }


val ProductDetails.formattedPrice: String
    get() = when(productType) {
        // Unlike priceMicros, this reads the first phase of the first offer.
        ProductType.SUBS -> subscriptionOfferDetails!!.first().pricingPhases.pricingPhaseList.first().formattedPrice
        ProductType.INAPP -> oneTimePurchaseOfferDetails!!.formattedPrice
        else -> throw UnsupportedOperationException()
    }

val ProductDetails.billingPeriod: String
    get() = when(productType) {
        // Uses the last offer, not the first; products that are not subscriptions throw.
        ProductType.SUBS -> subscriptionOfferDetails!!.last().pricingPhases.pricingPhaseList.last().billingPeriod
        else -> throw UnsupportedOperationException()
    }
    
val freeTrialRegex = "([0-9]+)M".toRegex()
val weekRegex = "([0-9]+)W".toRegex()
val dayRegex = "([0-9]+)D".toRegex()

val ProductDetails.freeTrialPhase: PricingPhase?
    get() = when(productType) {
        ProductType.SUBS -> {
            // A trial is looked for only when there are at least two offers and the first offer
            // has at least two phases; the first phase priced at zero is returned.
            if (subscriptionOfferDetails!!.size > 1) {
                val pricingPhaseList = subscriptionOfferDetails!!.first().pricingPhases.pricingPhaseList

                if (pricingPhaseList.size > 1) {
                    pricingPhaseList.find { it.priceAmountMicros == 0L }
                }

                else null
            }
            else null
        }
        
        else -> null
    }
