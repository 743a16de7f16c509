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
import app.brarivel.billing.ProductOffer
import app.brarivel.common.priceMicros
import com.google.gson.Gson
import d20.w_2
import java.math.RoundingMode
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Locale

class SubscriptionPriceHelper(
    private val context: Context,
    private val userRepository: UserRepository,
    private val gson: Gson,
    private val metrics: AnalyticsTracker
) {

    /**
     * RoundingMode.DOWN truncates, so 4.999 formats as 4.99, and Locale.ENGLISH keeps the dot
     * separator on every device locale.
     */
    private val priceFormat = DecimalFormat("0.00", DecimalFormatSymbols.getInstance(Locale.ENGLISH)).apply {
        maximumFractionDigits = 2
        roundingMode = RoundingMode.DOWN
    }

    companion object {
        fun getPriceAmount(productOffer: ProductOffer): Double {
            val product = productOffer.productDetails
            // Phase price of a subscription offer that has more than one pricing phase
            val pricingPhase = when {
                // A phase is chosen only for a subs product with more than one offer whose w_2.d0
                // offer has more than one pricing phase; !! throws if subscriptionOfferDetails is
                // null.
                product.productType == "subs"
                        && product.subscriptionOfferDetails!!.size > 1
                        && w_2.d0(product.subscriptionOfferDetails!!)
                    .pricingPhases
                    .pricingPhaseList
                    .size > 1 -> {
                    w_2.d0(
                        w_2.d0(product.subscriptionOfferDetails!!)
                            .pricingPhases
                            .pricingPhaseList
                    )
                }

                else -> null
            }
            // Micros divide by a million, so 4990000 becomes 4.99; with no phase this is 0.0, and
            // the base price is used instead.
            val phasePrice = (pricingPhase?.priceAmountMicros ?: 0L) / 1E6
            val price = product.priceMicros / 1E6
            return when {
                // A free trial returns 1.0 even when the phase or base price is positive.
                productOffer.isFreeTrial -> 1.0
                phasePrice > 0 -> phasePrice
                else -> price
            }
        }
    }
}
