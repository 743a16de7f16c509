package app.common2

import com.android.billingclient.api.ProductDetails

/**
 * Captures the count in an ISO 8601 period. For example, "P3M" gives 3.
 */
val monthsPattern = Regex("([0-9]+)M")

val weeksPattern = Regex("([0-9]+)W")

val daysPattern = Regex("([0-9]+)D")

/**
 * The free phase of the first subscription offer; only looked up when the product has
 * more than one offer and that offer has more than one pricing phase.
 */
val ProductDetails.freeTrialPricingPhase: ProductDetails.PricingPhase?
    get() {
        if (productType == "subs") {
            // Throws if a subscription product carries no offer details.
            val offers = subscriptionOfferDetails!!
            if (offers.size > 1) {
                val pricingPhases = offers.first().pricingPhases.pricingPhaseList
                if (pricingPhases.size > 1) {
                    // Returns null when no phase of the first offer costs zero micros.
                    return pricingPhases.firstOrNull { it.priceAmountMicros == 0L }
                }
            }
        }
        return null
    }

val ProductDetails.priceAmountMicros: Long
    get() = when (productType) {
        "inapp" -> oneTimePurchaseOfferDetails!!.priceAmountMicros
        "subs" -> subscriptionOfferDetails!!.first().pricingPhases.pricingPhaseList.last().priceAmountMicros
        else -> throw UnsupportedOperationException()
    }

val ProductDetails.priceCurrencyCode: String
    get() = when (productType) {
        "inapp" -> oneTimePurchaseOfferDetails!!.priceCurrencyCode
        "subs" -> subscriptionOfferDetails!!.first().pricingPhases.pricingPhaseList.first().priceCurrencyCode
        else -> throw UnsupportedOperationException()
    }

/** Billing period of the last pricing phase of the last subscription offer. */
val ProductDetails.billingPeriod: String
    get() {
        if (productType != "subs") {
            throw UnsupportedOperationException()
        }
        // Takes the last offer, while the price and currency come from the first offer.
        return subscriptionOfferDetails!!.last().pricingPhases.pricingPhaseList.last().billingPeriod
    }
