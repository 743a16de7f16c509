/*
 * Builds the payment configuration for a product purchase from the first-charge amount, the
 * currency, the user's email and a JSON payload. The payload carries a receipt for the first
 * charge. For subscriptions it also carries a recurrent block, billed at the full price on an
 * interval taken from a parsed period and starting when any free trial ends. getProductPrice in
 * the companion chooses the first-charge amount.
 */
package subscription

import android.content.Context
import app.common2.getFreeTrialPricingPhase
import app.common2.getOfferToken
import app.common2.getPriceAmountMicros
import app.common2.getPriceCurrencyCode
import app.downloads.AnalyticsTracker
import app.data.repository.UserRepository
import app.brarivel.R
import com.google.gson.Gson
import java.math.RoundingMode
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.time.ZoneOffset
import java.time.format.DateTimeFormatter
import java.util.Locale
import kotlinx.datetime.Clock
import kotlinx.datetime.DateTimePeriod
import kotlinx.datetime.TimeZone
import kotlinx.datetime.plus
import logging.ErrorLogger
import products.SubscriptionParams
import ru.quasavia.sdk.configuration.PaymentConfiguration
import ru.quasavia.sdk.configuration.PaymentData

class QuasaViaConfigFactory(
    val context: Context,
    val userRepository: UserRepository,
    val gson: Gson,
    val metricsRepository: AnalyticsTracker
) {
    /**
     * English symbols keep a dot as the decimal separator, and DOWN truncates rather than rounds,
     * so 4.999 becomes "4.99" and 1.0 becomes "1.00".
     */
    val priceFormat = DecimalFormat("0.00", DecimalFormatSymbols.getInstance(Locale.ENGLISH)).apply {
        maximumFractionDigits = 2
        roundingMode = RoundingMode.DOWN
    }

    fun createPaymentConfiguration(productParams: SubscriptionParams): PaymentConfiguration {
        // Throws if no user is signed in.
        val currentUser = userRepository.auth.currentUser!!
        // First-charge amount from getProductPrice, which may be a trial or offer price, while
        // formattedPrice below is always the full price in micros divided by a million, e.g.
        // 2990000 becomes "2.99".
        val price = priceFormat.format(getProductPrice(productParams))
        val currency = getPriceCurrencyCode(productParams.productDetails)
        val email = currentUser.e0()
        val name = context.getString(R.string.app_name)
        val formattedPrice = priceFormat.format(getPriceAmountMicros(productParams.productDetails) / 1e6)

        // A missing trial phase gives null, and a billing period that fails to parse is logged and
        // also gives null, so no start date is set later.
        val trialPeriod = try {
            getFreeTrialPricingPhase(productParams.productDetails)
                ?.billingPeriod
                ?.let { DateTimePeriod.parse(it) }
        } catch (e: Exception) {
            ErrorLogger.instance.log("Failed to parse free trial period")
            null
        }
        // Trial end is the current instant plus the trial period in UTC, e.g. now plus P7D for a
        // seven-day trial.
        val trialEnd = trialPeriod?.let { Clock.System.now().plus(it, TimeZone.UTC) }

        // If parsing fails, an all-zero period falls through to the else branch below, billing
        // every 1 month.
        val parsed = try {
            DateTimePeriod.parse(getOfferToken(productParams.productDetails))
        } catch (e: Exception) {
            DateTimePeriod(0, 0, 0, 0, 0, 0, 0L)
        }
        // Yearly periods are billed as 12 months
        val yearCount = parsed.years
        // Worked cases: P3M gives Month/3, P14D gives Day/14 and P1Y gives Month/12; only the
        // first nonzero unit in this order counts, so P1M15D gives Month/1.
        val (interval, frequency) = when {
            yearCount > 0 -> "Month" to 12
            parsed.months > 0 -> "Month" to parsed.months
            parsed.days > 0 -> "Day" to parsed.days
            else -> "Month" to 1
        }

        // Receipt for the first charge, using the possibly discounted price string for price,
        // amount and the electronic total.
        val receipt = mutableMapOf<String, Any>(
            "customerReceipt" to mapOf(
                "items" to listOf(
                    mapOf(
                        "label" to context.getString(R.string.app_name),
                        "price" to price,
                        "quantity" to 1,
                        "amount" to price,
                        "method" to 4
                    )
                ),
                "taxationSystem" to 2,
                "amounts" to mapOf(
                    "electronic" to price
                )
            )
        )

        // Only subscriptions get a recurrent block; other product types send just the first-charge
        // receipt.
        if (productParams.productType == SubscriptionParams.ProductType.Subscription) {
            receipt["recurrent"] = mutableMapOf<String, Any>(
                "interval" to interval,
                "period" to frequency,
                "amount" to formattedPrice,
                "currency" to currency,
                "customerReceipt" to mapOf(
                    "items" to listOf(
                        mapOf(
                            "label" to context.getString(R.string.app_name),
                            "price" to formattedPrice,
                            "quantity" to 1,
                            "amount" to formattedPrice,
                            "method" to 4
                        )
                    ),
                    "taxationSystem" to 2,
                    "amounts" to mapOf(
                        "electronic" to formattedPrice
                    )
                )
            ).apply {
                // The recurring schedule starts at the trial end, formatted in UTC with
                // milliseconds and a trailing Z; without a trial no start date is sent.
                if (trialEnd != null) {
                    this["startDate"] = DateTimeFormatter
                        .ofPattern("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'")
                        .withZone(ZoneOffset.UTC)
                        .format(trialEnd.value)
                }
            }
        }

        // The receipt is nested with the product id, platform and Mixpanel distinct id under a
        // JsonData key and serialized to a string by Gson.
        val jsonData = hashMapOf(
            "JsonData" to hashMapOf(
                "productId" to productParams.productId,
                "platform" to "app.brarivel",
                "mixpanelDistinctId" to metricsRepository.mixpanelAPI.distinctId,
                "quasaVia" to receipt
            )
        )

        // The charged amount is the first-charge price, not the recurring one; the email goes in
        // as accountId and the trial flag is copied from the params.
        return PaymentConfiguration(
            publicId = "YOUR_QUASAVIA_PUBLIC_ID",
            paymentData = PaymentData(
                amount = price,
                currency = currency,
                description = name,
                accountId = email,
                jsonData = gson.toJson(jsonData)
            ),
            isConfigForTrial = productParams.isTrial
        )
    }

    companion object {
        /**
         * Returns the first-charge price in currency units. Trial params give 1.0. Otherwise, when
         * a subscription has several offers and its last offer has several phases, a positive
         * price on the last phase wins. Failing that, the full price is used. E.g. a last phase of
         * 1490000 micros gives 1.49.
         */
        fun getProductPrice(productParams: SubscriptionParams): Double {
            val trialPeriod = productParams.productDetails
                .let { details ->
                    when (details.productType) {
                        "subs" -> {
                            // Throws if a subscription product has no offer details.
                            val offers = details.subscriptionOfferDetails!!
                            if (offers.size > 1)
                                offers.last().pricingPhases.pricingPhaseList
                                    .takeIf { phases -> phases.size > 1 }
                                    ?.last()
                            else
                                null
                        }

                        else -> null
                    }
                }?.priceAmountMicros ?: 0L
            val fullPrice = getPriceAmountMicros(productParams.productDetails) / 1e6
            return when {
                productParams.isTrial -> 1.0
                trialPeriod > 0 -> trialPeriod / 1e6
                else -> fullPrice
            }
        }
    }
}
