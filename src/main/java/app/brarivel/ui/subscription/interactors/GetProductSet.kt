/*
 * Builds the subscription product set from remote config and the billing catalogue. getProductSet
 * runs on the IO dispatcher: it reads the configured set id and parses a JSON array of
 * RemoteProductSet. It then picks the matching set and maps both its regular and secret-discount
 * entries through createProduct against the current ProductDetails list. createProduct joins one
 * remote entry to its store details and derives the formatted prices, the period in days and the
 * localized texts. The one currencyFormat field is reconfigured on every createProduct call, so
 * all calls share its currency and fraction settings.
 */
package app.brarivel.ui.subscription.interactors

import android.content.Context
import billing.ProductDetails
import com.google.gson.Gson
import java.text.NumberFormat
import java.util.Currency
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import logging.Logger
import products.SubscriptionProduct
import remoteconfig.RemoteConfig
import serialization.JsonField
import subscriptions.SubscriptionsRepository
import utils.ProductDetailsUtils
import utils.ResourceUtils

class GetProductSet(
    val config: RemoteConfig,
    val subscriptionsRepository: SubscriptionsRepository,
    val context: Context,
    val gson: Gson,
) {
    /**
     * Uses the device's default locale for symbols and grouping; createProduct sets its currency
     * before each use.
     */
    val currencyFormat: NumberFormat = NumberFormat.getCurrencyInstance()

    suspend fun getProductSet(): ProductSet? = withContext(Dispatchers.IO) {
        val productSetId = config.getString(ConfigPref.SUBSCRIPTION_OPTIONS)
            .takeUnless { it.isEmpty() } ?: return@withContext null
        val products = gson.fromJson(
            config.getString(ConfigPref.SUBSCRIPTION_OPTIONS),
            Array<RemoteProductSet>::class.java)
        val productSet = products
            .firstOrNull { i -> i.id == productSetId } ?: return@withContext null
        val availableSubscriptions = subscriptionsRepository.subscriptions.value
        // mapNotNull drops remote entries whose productId has no store details.
        val defaultProductList =
            productSet.productsList.mapNotNull { createProduct(it, availableSubscriptions, false) }
        val secretDiscountProductList =
            productSet.secretDiscountProductsList.mapNotNull { createProduct(it, availableSubscriptions, true) }
        // True only when no regular product has an offer-phase period; one regular entry with a
        // period makes it false.
        val firstPaymentEffectActive = !defaultProductList.any { it.hasDiscount }
        val increasedDiscountEffectActive = secretDiscountProductList.any { it.hasDiscount }
        ProductSet(
            productSet = defaultProductList,
            increasedDiscountProductSet = if (increasedDiscountEffectActive) {
                secretDiscountProductList
            } else {
                defaultProductList
            },
            isFirstPaymentDiscountActive = firstPaymentEffectActive,
            isIncreasedDiscountActive = increasedDiscountEffectActive,
            isCrossDiscountActive = productSet.id.startsWith("cross_")
        )
    }

    fun createProduct(
        remoteProduct: RemoteProductSet.RemoteProduct,
        list: List<ProductDetails>,
        isIncreasedDiscount: Boolean,
    ): SubscriptionProduct? {
        // A null here is how getProductSet filters out products the store does not return.
        val sku = list.firstOrNull { it.productId == remoteProduct.productId } ?: return null
        val period = ProductDetailsUtils.getOfferPhase(sku)?.billingPeriod
        // ISO 8601 period such as "P1M", counted in days
        val dayFromPeriod = if (!period.isNullOrEmpty() && period.startsWith("P")) {
            val months = ProductDetailsUtils.MONTHS_REGEX.find(period)?.groupValues?.get(1)?.toIntOrNull() ?: 0
            val weeks = ProductDetailsUtils.WEEKS_REGEX.find(period)?.groupValues?.get(1)?.toIntOrNull() ?: 0
            val days = ProductDetailsUtils.DAYS_REGEX.find(period)?.groupValues?.get(1)?.toIntOrNull() ?: 0

            // Each part is 0 when its regex finds no number; months count as 30 days and weeks as
            // 7, so 1 month and 3 days give 33.
            months * 30 + weeks * 7 + days
        } else {
            0
        }
        val currency = Currency.getInstance(ProductDetailsUtils.getCurrencyCode(sku))
        currencyFormat.currency = currency
        if (ProductDetailsUtils.getCurrencyCode(sku) == "RUB") currencyFormat.maximumFractionDigits = 0
        // Prices arrive in micros: 2990000000 becomes 2990.0 before formatting.
        val price = currencyFormat.format(ProductDetailsUtils.getPriceMicros(sku) / 1E6)
        // The full price is divided by 12 whatever the period: 2990000000 micros becomes
        // 249166666, formatted from 249.166666.
        val pricePerMonth = currencyFormat.format(ProductDetailsUtils.getPriceMicros(sku).div(12) / 1E6)
        // A title naming a plurals resource is picked by the period in days; lookup errors are
        // logged and treated as missing. Otherwise a string resource or titleText becomes a format
        // pattern that takes the price and then the monthly price, with "" used last.
        val title = remoteProduct.title?.let { titleResId ->
            runCatching {
                val resources = context.resources
                val resId = resources.getIdentifier(titleResId, "plurals", context.packageName)
                if (resId > 0) {
                    resources.getQuantityString(resId, dayFromPeriod, dayFromPeriod)
                } else {
                    null
                }
            }
                .onFailure { throwable -> Logger.logError(throwable, "Failed to load resource with id = $titleResId") }
                .getOrNull()
        }
            ?: String.format(
                ResourceUtils.getStringByName(context, remoteProduct.title) ?: remoteProduct.titleText ?: "",
                price,
                pricePerMonth
            )
        if (ProductDetailsUtils.getCurrencyCode(sku) == "RUB") {
            sku.productId == "mo.year2990.withtrial"
        }
        return SubscriptionProduct(
            productId = remoteProduct.productId,
            detail = sku,
            localTitle = title,
            localDescription = String.format(
                ResourceUtils.getStringByName(context, remoteProduct.description) ?: remoteProduct.descriptionText ?: "",
                price, pricePerMonth
            ),
            localLabel = ResourceUtils.getStringByName(context, remoteProduct.label) ?: remoteProduct.labelText,
            type = when (sku.productType) {
                "subs" -> SubscriptionProduct.ProductType.Subscription
                "inapp" -> SubscriptionProduct.ProductType.InApp
                else -> throw IllegalArgumentException("SkuType can't be ${sku.productType}")
            },
            paymentType = if (ProductDetailsUtils.getCurrencyCode(sku) == "RUB") {
                SubscriptionProduct.PaymentType.CLOUD_PAYMENTS
            } else {
                SubscriptionProduct.PaymentType.GOOGLE_PLAY
            },
            hasDiscount = !period.isNullOrEmpty(),
            isSecretDiscount = isIncreasedDiscount,
            isProposedDiscount = remoteProduct.isPreselected ?: false,
            skuPeriod = dayFromPeriod,
        )
    }

    /**
     * Parsed by gson from the config JSON. The title, description and label fields name resources
     * looked up at runtime, and the Text fields are used when that lookup finds nothing.
     */
    data class RemoteProductSet(
        @JsonField("id") val id: String,
        @JsonField("options") val productsList: List<RemoteProduct>,
        @JsonField("secretDiscountOptions") val secretDiscountProductsList: List<RemoteProduct>,
    ) {
        data class RemoteProduct(
            @JsonField("productId") val productId: String,
            @JsonField("title") val title: String?,
            @JsonField("titleText") val titleText: String?,
            @JsonField("description") val description: String?,
            @JsonField("descriptionText") val descriptionText: String?,
            @JsonField("label") val label: String?,
            @JsonField("labelText") val labelText: String?,
            @JsonField("isPreselected") val isPreselected: Boolean?,
        )
    }
}
