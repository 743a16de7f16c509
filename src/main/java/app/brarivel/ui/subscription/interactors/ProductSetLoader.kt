/*
 * Builds the paywall's purchase offer from a product set read from Firebase Remote Config under
 * the "purchase" key, or from a built-in default. load parses that set, fetches billing details
 * for every regular and secret product ID in one call, and turns each configured product with
 * details into a ProductOffer through buildProduct, using a Context switched to the requested
 * language. Query failures are logged and sent to the shared PendingRequests reporter once per
 * distinct combination. The result is wrapped in a CatalogAttempt that also tells callers whether
 * the prices are incomplete.
 */
package app.brarivel.ui.subscription.interactors

import android.content.Context
import android.content.res.Configuration
import app.brarivel.R
import billing.BillingFailureException
import app.billing.CatalogAttempt
import app.billing.PendingRequests
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.ProductDetails
import com.google.gson.Gson
import com.google.gson.annotations.SerializedName
import app.common2.StringResources
import app.common2.daysPattern
import app.common2.freeTrialPricingPhase
import app.common2.monthsPattern
import app.common2.priceAmountMicros
import app.common2.priceCurrencyCode
import app.common2.weeksPattern
import app.brarivel.data.repository.FirebaseRemoteConfigRepository
import app.downloads.SubscriptionsRepository
import app.language2.LocaleConfigurator
import app.brarivel.ui.subscription.pojo.Benefit
import app.products.ProductOffer
import app.products.PurchaseOffer
import timber.log.Timber
import pricing.formatPrice
import pricing.mapProducts
import java.util.Locale

/**
 * Stateless apart from its injected collaborators; the only state shared across calls is the
 * reported-failure collection held by billingFailureReporter.
 */
class ProductSetLoader(
    private val firebaseRemoteConfigRepository: FirebaseRemoteConfigRepository,
    private val subscriptionsRepository: SubscriptionsRepository,
    private val billingFailureReporter: PendingRequests,
    private val context: Context,
    private val gson: Gson
) {

    /**
     * The result is null when no product, regular or secret, could be matched to fetched details;
     * hasPriceFailure is reported separately, so a usable offer can still be flagged as
     * incomplete.
     */
    suspend fun load(languageTag: String): CatalogAttempt<PurchaseOffer> {

        // An empty remote value counts as unset and selects the built-in JSON below.
        val jsonOffers = firebaseRemoteConfigRepository.getString(FirebaseRemoteConfigRepository.PRODUCT_SET_KEY)
        val productSet = try {
            gson.fromJson(
                jsonOffers ?: """
                {
                    "id": "android-base",
                    "options": [
                        {
                            "productId": "mo.subscription.month.299.withouttrial",
                            "title": "subscriptions_option_title_month",
                            "description": "subscriptions_option_description_price_per_month"
                        },
                        {
                            "productId": "mo.year2990.withtrial",
                            "title": "subscriptions_option_title_seven_days_free",
                            "description": "subscriptions_option_description_year_with_price",
                            "label": "subscriptions_option_label_most_popular",
                            "isPreselected": true
                        },
                        {
                            "productId": "app.brarivel.mo.subscription.verv.forever",
                            "title": "subscriptions_option_title_forever",
                            "description": "subscriptions_option_description_price_forever"
                        }
                    ],
                    "secretDiscountOptions": [
                        {
                            "productId": "mo.year2990.secret.withtrial",
                            "title": "subscriptions_option_title_thirty_days_free",
                            "description": "subscriptions_option_description_year_with_price",
                            "label": "subscriptions_option_label_best_choice"
                        }
                    ]
                }
            """, RemoteProductSet::class.java
            )!!
        } catch (t: Exception) {
            // Reached when the remote JSON cannot be parsed, so a malformed config still yields
            // the same built-in product set.
            gson.fromJson(
                """
                {
                    "id": "android-base",
                    "options": [
                        {
                            "productId": "mo.subscription.month.299.withouttrial",
                            "title": "subscriptions_option_title_month",
                            "description": "subscriptions_option_description_price_per_month"
                        },
                        {
                            "productId": "mo.year2990.withtrial",
                            "title": "subscriptions_option_title_seven_days_free",
                            "description": "subscriptions_option_description_year_with_price",
                            "label": "subscriptions_option_label_most_popular",
                            "isPreselected": true
                        },
                        {
                            "productId": "app.brarivel.mo.subscription.verv.forever",
                            "title": "subscriptions_option_title_forever",
                            "description": "subscriptions_option_description_price_forever"
                        }
                    ],
                    "secretDiscountOptions": [
                        {
                            "productId": "mo.year2990.secret.withtrial",
                            "title": "subscriptions_option_title_thirty_days_free",
                            "description": "subscriptions_option_description_year_with_price",
                            "label": "subscriptions_option_label_best_choice"
                        }
                    ]
                }
            """, RemoteProductSet::class.java
            )!!
        }

        // Regular and secret IDs are fetched together so that a single query serves both lists.
        val allProductIds =
            (productSet.productsList + productSet.secretDiscountProductsList).map { it.productId }
        val queryResult = subscriptionsRepository.fetchProductDetails(ArrayList(allProductIds))
        val productDetailsList = queryResult.items
        val failures = queryResult.failures
        val unfetched = queryResult.unfetched

        // Copies the current configuration and overrides only its locale, so strings and plurals
        // resolve in the requested language whatever the device language is.
        val configuredContext = context.createConfigurationContext(Configuration(context.resources.configuration).apply {
            setLocale(Locale.forLanguageTag(languageTag))
        })
        // This Locale is used for price formatting, separately from the resource context.
        val locale = LocaleConfigurator.getLocale(languageTag)

        val productSetId = productSet.id
        // The key selectors match configured products with fetched details by productId; each pair
        // becomes a ProductOffer.
        val productOffers = productSet.productsList
            .mapProducts(productDetailsList, { it.productId }, { it.productId })
            .map { (product, productDetails) ->
                buildProduct(product, productDetails, configuredContext, locale, isSecretFlag = false)
            }
        // Same as the regular list, but built with isSecretFlag = true.
        val secretOffers = productSet.secretDiscountProductsList
            .mapProducts(productDetailsList, { it.productId }, { it.productId })
            .map { (product, productDetails) ->
                buildProduct(product, productDetails, configuredContext, locale, isSecretFlag = true)
            }
        val benefits = listOf(
            Benefit(configuredContext.getString(R.string.paywall_benifit_1)),
            Benefit(configuredContext.getString(R.string.paywall_benifit_2)),
            Benefit(configuredContext.getString(R.string.paywall_benifit_3))
        )
        val productSetResult = PurchaseOffer(productSetId, productOffers, secretOffers, benefits)

        Timber.d(
            "Product set ${productSet.id} attempt: found=${productDetailsList.map { it.productId }} " +
                "failures=[${failures.joinToString { "${it.productType}:${it.responseCode}" }}] unfetched=[${unfetched.joinToString { "${it.productId}:${it.statusCode}" }}]"
        )

        if (failures.isNotEmpty() || unfetched.isNotEmpty()) {
            // The key is a pair of sets, so the same failures in a different order give an equal
            // key and are not reported twice.
            val failureKey = failures.map { it.productType to it.responseCode }.toSet() to
                unfetched.map { it.productId to it.statusCode }.toSet()
            // Each distinct failure combination is reported only once per process
            val isFirstReport = synchronized(billingFailureReporter.pending) {
                billingFailureReporter.pending.add(failureKey)
            }
            if (!isFirstReport) {
                Timber.d("Billing failure already reported this process: $failureKey")
            } else {
                Timber.d("Billing failure reported to Crashlytics: $failureKey")
                val failuresText = failures.joinToString { "${it.productType} (${it.responseCode})" }
                val unfetchedText = unfetched.joinToString { "${it.productId} (${it.statusCode})" }
                billingFailureReporter.recordException(
                    BillingFailureException(
                        "Product query failed for set $productSetId: failures [$failuresText], unfetched [$unfetchedText]"
                    )
                )
            }
        }

        // For example, no failures and two regular offers give hasPriceFailure = false, while no
        // failures and only secret offers give true, as does any failure at all.
        return CatalogAttempt(
            set = productSetResult.takeIf { offer ->
                offer.productOffers.isNotEmpty() || offer.secretOffers.isNotEmpty()
            },
            failed = !(failures.isEmpty() && productSetResult.productOffers.isNotEmpty())
        )
    }

    companion object {
        /**
         * Builds one ProductOffer from a configured product and its billing details, resolving
         * title, description and label through context, which should already carry the wanted
         * locale.
         */
        fun buildProduct(
            product: RemoteProductSet.RemoteProduct,
            productDetails: ProductDetails,
            context: Context,
            locale: Locale,
            isSecretFlag: Boolean
        ): ProductOffer {
            // Approximate free trial length in days from the ISO 8601 billing period
            val freeTrialInDays =
                productDetails.freeTrialPricingPhase?.billingPeriod?.let { billingPeriod ->
                    if (billingPeriod.isNotEmpty() && billingPeriod.startsWith("P")) {
                        // A component the regex does not find counts as 0, so 1 month and 2 weeks
                        // give 2 * 7 + 1 * 30 + 0 = 44 days; a period not starting with "P", or no
                        // trial phase at all, gives 0.
                        val months = monthsPattern.find(billingPeriod)?.groupValues?.get(1)?.toIntOrNull() ?: 0
                        val weeks = weeksPattern.find(billingPeriod)?.groupValues?.get(1)?.toIntOrNull() ?: 0
                        val days = daysPattern.find(billingPeriod)?.groupValues?.get(1)?.toIntOrNull() ?: 0

                        return@let weeks * 7 + months * 30 + days
                    }
                    return@let null
                } ?: 0

            // fullPrice and yearPrice come from the same micros and formatted price and differ
            // only in the last argument, 1 or 12; they are always passed in that order as format
            // arguments to the title and description templates.
            val fullPrice = formatPrice(
                productDetails.priceAmountMicros,
                productDetails.priceCurrencyCode,
                locale,
                1
            )
            val yearPrice = formatPrice(
                productDetails.priceAmountMicros,
                productDetails.priceCurrencyCode,
                locale,
                12
            )
            // The title name is first tried as a plurals resource, with the trial length as both
            // quantity and format argument; for example, 7 days picks the plural form for 7.
            val title = product.title?.let { titleRar ->
                runCatching {
                    // getIdentifier returns 0 when no plurals resource has that name, and the
                    // title then falls back to the format-string path below.
                    val titleId = context.resources.getIdentifier(
                        titleRar, "plurals", context.packageName
                    )
                    if (titleId > 0) {
                        context.resources.getQuantityString(titleId, freeTrialInDays, freeTrialInDays)
                    } else {
                        null
                    }
                }.onFailure {
                    // Any exception is logged and treated like a missing resource, so the plain
                    // format path below still supplies a title.
                    Timber.e(it, "Failed to load resource with id = $titleRar")
                }.getOrNull()
            } ?: String.format(
                StringResources.getStringByName(context, product.title) ?: product.titleText
                ?: "",
                fullPrice,
                yearPrice,
            )
            // The lookup order is the localized resource, then the literal descriptionText, then
            // an empty template, which formats to an empty string.
            val description = String.format(
                StringResources.getStringByName(context, product.description) ?: product.descriptionText
                ?: "",
                fullPrice,
                yearPrice,
            )
            // Unlike the title and description, the label is not formatted and stays null when
            // neither the resource nor labelText exists.
            val label = StringResources.getStringByName(context, product.label) ?: product.labelText

            val isMonthlySubsRUB =
                productDetails.priceCurrencyCode == "RUB" && productDetails.productId == "mo.year2990.withtrial"
            val productId = product.productId
            // True only when a free trial phase exists and has a non-empty billing period.
            val hasFreeTrial =
                productDetails.freeTrialPricingPhase?.billingPeriod?.isNullOrEmpty() == false
            val isPreselected = product.isPreselected ?: false

            // Any product type other than SUBS or INAPP throws here, which aborts the whole load
            // call.
            val skuType = when (productDetails.productType) {
                BillingClient.ProductType.SUBS -> ProductOffer.SkuType.Subscription
                BillingClient.ProductType.INAPP -> ProductOffer.SkuType.InApp
                else -> throw IllegalArgumentException("SkuType can't be ${productDetails.productType}")
            }

            // The provider depends only on whether the formatted price equals "RUB" exactly; every
            // other value routes to GOOGLE_PLAY.
            val paymentType = when (productDetails.priceCurrencyCode == "RUB") {
                true -> ProductOffer.PaymentProvider.CLOUD_PAYMENTS
                false -> ProductOffer.PaymentProvider.GOOGLE_PLAY
            }
            return ProductOffer(
                id = productId,
                details = productDetails,
                title = title,
                description = description,
                hasFreeTrial = hasFreeTrial,
                isSecret = isSecretFlag,
                isPreselected = isPreselected,
                skuType = skuType,
                payType = paymentType,
                label = label,
                freeTrialDay = freeTrialInDays
            )
        }
    }

    /**
     * Gson mapping of the remote product set: "options" are the regular products and
     * "secretDiscountOptions" the secret ones.
     */
    data class RemoteProductSet(
        @SerializedName("id")
        val id: String,
        @SerializedName("options")
        val productsList: List<RemoteProduct>,
        @SerializedName("secretDiscountOptions")
        val secretDiscountProductsList: List<RemoteProduct>
    ) {
        /**
         * title, description and label hold resource names, and the matching *Text fields hold
         * literal fallbacks used when no resource resolves; a missing isPreselected means false.
         */
        data class RemoteProduct(
            @SerializedName("productId")
            val productId: String,
            @SerializedName("title")
            val title: String?,
            @SerializedName("titleText")
            val titleText: String?,
            @SerializedName("description")
            val description: String?,
            @SerializedName("descriptionText")
            val descriptionText: String?,
            @SerializedName("label")
            val label: String?,
            @SerializedName("labelText")
            val labelText: String?,
            @SerializedName("isPreselected")
            val isPreselected: Boolean?,
        )
    }
}
