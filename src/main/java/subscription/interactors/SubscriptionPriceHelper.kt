/*
 * Works out an offer's numeric price in currency units from its billing details. getPriceAmount
 * checks three cases in order: a fixed 1.0 for free trials, then a phase price for subscriptions
 * with several offers, then the product's base price. The instance also holds an English-locale
 * formatter with two decimals that truncates.
 */
package subscription.interactors

import android.content.Context
import app.downloads.AnalyticsTracker
import app.downloads.UserRepository
import app.products.ProductOffer
import app.brarivel.common.priceMicros
import com.google.gson.Gson
import java.math.RoundingMode
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Locale

class SubscriptionPriceHelper(
    val context: Context,
    val userRepository: UserRepository,
    val gson: Gson,
    val metrics: AnalyticsTracker
) {

    /**
     * RoundingMode.DOWN truncates, so 4.999 formats as 4.99, and Locale.ENGLISH keeps the dot
     * separator on every device locale.
     */
    val priceFormat = DecimalFormat("0.00", DecimalFormatSymbols.getInstance(Locale.ENGLISH)).apply {
        maximumFractionDigits = 2
        roundingMode = RoundingMode.DOWN
    }

    companion object {
        fun getPriceAmount(productOffer: ProductOffer): Double {
            val product = productOffer.details
            // Phase price of a subscription offer that has more than one pricing phase
            val pricingPhase = when {
                // A phase is chosen only for a subs product with more than one offer whose first
                // offer has more than one pricing phase; !! throws if subscriptionOfferDetails is
                // null.
                product.productType == "subs"
                        && product.subscriptionOfferDetails!!.size > 1
                        && product.subscriptionOfferDetails!!.first()
                    .pricingPhases
                    .pricingPhaseList
                    .size > 1 -> {
                    product.subscriptionOfferDetails!!.first()
                            .pricingPhases
                            .pricingPhaseList
                    .first()
                }

                else -> null
            }
            // Micros divide by a million, so 4990000 becomes 4.99; with no phase this is 0.0, and
            // the base price is used instead.
            val phasePrice = (pricingPhase?.priceAmountMicros ?: 0L) / 1E6
            val price = product.priceMicros / 1E6
            return when {
                // A free trial returns 1.0 even when the phase or base price is positive.
                productOffer.hasFreeTrial -> 1.0
                phasePrice > 0 -> phasePrice
                else -> price
            }
        }
    }
}
