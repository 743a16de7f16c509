/*
 * Drives the paywall: it loads the product set on creation and exposes it as Content state. It
 * starts a purchase through Google Play billing or the QuasaVia SDK, depending on the product's
 * payment type. Google Play results come back through a PurchaseResultHandler registered on
 * subscriptionsRepository. The QuasaVia flow is handed to the UI as a side effect. Errors reach
 * the UI only as the ShowNetworkError side effect.
 */
package paywall

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import app.downloads.AnalyticsTracker
import app.downloads.SubscriptionsRepository
import app.facebook.LogFacebookPurchase
import app.brarivel.data.model.AnalyticsEvent
import app.brarivel.data.model.From
import app.brarivel.ui.subscription.interactors.GetProductSet
import app.screens.ActivityProvider
import app.subscription.update.UpdateSubscriptionsData
import com.android.billingclient.api.BillingClient
import com.google.android.gms.common.api.internal.x2_2
import kotlinx.collections.immutable.toImmutableList
import kotlinx.coroutines.launch
import logging.ErrorLogger
import subscription.QuasaViaConfigFactory
import products.SubscriptionParams
import viewmodel.LoadingIndicatorState
import viewmodel.StateViewModel
import worker.SessionTracker

class SubscriptionViewModel(
    private val getProductSet: GetProductSet,
    val metricsRepository: AnalyticsTracker,
    val logFacebookPurchase: LogFacebookPurchase,
    private val paymentConfigProvider: QuasaViaConfigFactory,
    val subscriptionsRepository: SubscriptionsRepository,
    val updateSubscriptionsData: UpdateSubscriptionsData,
    val billing: x2_2,
    val sessionTracker: SessionTracker,
    savedStateHandle: SavedStateHandle
) : StateViewModel<SubscriptionState, PaywallEvent>(SubscriptionState.Loading) {

    /**
     * Must be assigned before a Google Play subscribe, or startPurchase throws on first access.
     */
    lateinit var activityProvider: ActivityProvider
    val loadingState = LoadingIndicatorState()
    /**
     * A missing key falls back to the name UNKNOWN. A name that matches no From constant makes
     * valueOf throw, and runCatching turns that into From.UNKNOWN.
     */
    private val from = runCatching {
        From.valueOf(savedStateHandle.get<String>("from") ?: "UNKNOWN")
    }.getOrDefault(From.UNKNOWN)
    /**
     * Null until the init coroutine finishes, so subscribe ignores any call made before then.
     */
    var products: List<SubscriptionParams>? = null

    init {
        viewModelScope.launch {
            val productSetInfo = getProductSet.invoke()
            products = productSetInfo.products
            val productInfos = productSetInfo.products.map {
                ProductInfo(
                    id = it.id,
                    title = it.title,
                    subTitle = it.subTitle,
                    isBestChoice = it.badge != null,
                    isSelected = it.isSelected
                )
            }
            updateState {
                SubscriptionState.Content(
                    productSetId = productSetInfo.id,
                    products = productInfos.toImmutableList()
                )
            }
            metricsRepository.trackEvent(
                AnalyticsEvent.PurchaseShown(
                    mapOf(
                        "ab_purchase" to productSetInfo.id,
                        "from" to from.value,
                    )
                )
            )
        }
    }

    fun subscribe(productId: String) {
        val product = products?.find { it.id == productId } ?: return
        // Shown here and hidden by the failure branches below or by the result handlers once the
        // payment reports back.
        loadingState.show()
        viewModelScope.launch {
            metricsRepository.trackEvent(AnalyticsEvent.PurchaseContinue(product.id, product.paymentType))
            logFacebookPurchase.logInitiatedCheckout()
            when (product.paymentType) {
                SubscriptionParams.PaymentType.GooglePlay -> startPurchase(product)
                SubscriptionParams.PaymentType.QuasaVia -> {
                    try {
                        val paymentConfiguration = paymentConfigProvider.createPaymentConfiguration(product)
                        postSideEffect(PaywallEvent.SubscribeWithQuasaVia(paymentConfiguration))
                    } catch (ex: Exception) {
                        ErrorLogger.logException(Exception("Failed to start payment by cloud", ex))
                        loadingState.hide()
                        // Only a loaded paywall gets the error; in Loading state the failure is
                        // just logged.
                        if (value is SubscriptionState.Content) {
                            resetState()
                        }
                    }
                }
            }
        }
    }

    private suspend fun startPurchase(product: SubscriptionParams) {
        // Null while the product set has not loaded, and then the purchase is dropped after hiding
        // the loader.
        val productSetId = (value as? SubscriptionState.Content)?.productSetId

        if (productSetId == null) {
            loadingState.hide()
            return
        }

        val purchaseActivity = activityProvider.get()
        val launchResult = subscriptionsRepository.launchBillingFlow(purchaseActivity, product)
        // The result handler is registered only after a successful launch. A failed launch hides
        // the loader and shows the error at once.
        if (launchResult.responseCode == BillingClient.BillingResponseCode.OK) {
            // Все остальное обработается в setPurchaseCallback
            subscriptionsRepository.setPurchaseCallback(PurchaseResultHandler(this, productSetId, product))
        } else {
            loadingState.hide()
            resetState()
        }
    }

    /**
     * Leaves the state unchanged and only asks the UI to show a network error.
     */
    fun resetState() {
        postSideEffect(PaywallEvent.ShowNetworkError)
    }
}
