/*
 * Drives a subscription paywall screen: it loads one product set, chooses between regular and
 * secret-discount products, records analytics and runs the billing purchase when the user
 * subscribes. UI inputs (plan selection, subscribe taps, timer ticks and expiry) enter through
 * private MutableSharedFlows. Derived state is exposed as hot flows started eagerly in
 * viewModelScope, and each keeps its latest value for new collectors. The init block wires three
 * collectors: timer expiry closes the screen, a changed plan selection acts as a subscribe tap,
 * and subscribe taps launch billing and register a one-shot result listener. Outcomes reach the UI
 * as one-off Event values on the events flow.
 */
package app.brarivel.ui.subscription

import android.app.Activity
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import app.brarivel.R
import app.brarivel.data.datasource.StorageDataSource
import app.brarivel.data.model.AmplitudeEvent
import app.brarivel.data.model.FacebookEvent
import app.brarivel.data.model.From
import app.brarivel.data.model.PurchaseStep
import app.brarivel.data.repository.MetricsRepository
import app.brarivel.data.repository.SubscriptionsRepository
import app.brarivel.ui.base.BaseViewModel
import app.brarivel.ui.subscription.interactors.GetProductSet
import app.brarivel.ui.subscription.pojo.Benefit
import app.brarivel.ui.subscription.pojo.Product
import app.brarivel.ui.utils.Event
import com.android.billingclient.api.BillingClient
import java.math.BigDecimal
import java.util.Currency
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.drop
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.shareIn
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

class SubscriptionViewModel(
    private val savedStateHandle: SavedStateHandle
) : BaseViewModel() {

    /**
     * Must be assigned before a purchase starts, because it supplies the Activity passed to the
     * billing flow.
     */
    lateinit var activityProvider: () -> Activity

    @Inject lateinit var storageDataSource: StorageDataSource
    @Inject lateinit var metricsRepository: MetricsRepository
    @Inject lateinit var subscriptionsRepository: SubscriptionsRepository
    @Inject lateinit var getProductSet: GetProductSet

    /**
     * Carries one-shot commands for the screen; with no replay, emissions made while nothing
     * collects are lost.
     */
    private val events = MutableSharedFlow<Event<SubscriptionEvent>>()

    private val onSecretTimerTick = MutableSharedFlow<Int>()
    private val onSecretTimerExpired = MutableSharedFlow<Unit>()
    private val onProductIdSelected = MutableSharedFlow<String>()
    private val onSubscribeClick = MutableSharedFlow<Unit>()

    /**
     * Runs getProductSet once; the replay of 1 lets every later combine reuse the same set without
     * loading it again.
     */
    private val productSet = flow { emit(getProductSet()) }
        .onEach { metricsRepository.trackEvent(AmplitudeEvent.PurchaseShown(mapOf("ab_purchase" to it.id, "from" to from.value))) }
        .shareIn(viewModelScope, SharingStarted.Eagerly, 1)

    private val isSecretDiscountActive = flow {
        // Kotlin's elvis binds tighter than ||, so a missing "secretDiscount" entry counts as
        // false; when the result is true, the repository timer is started.
        emit(subscriptionsRepository.secretDiscountActivated() || savedStateHandle.get<Boolean>("secretDiscount") ?: false)
    }.onEach { if (it) subscriptionsRepository.startSecretDiscountTimer() }
        .shareIn(viewModelScope, SharingStarted.Eagerly, 1)

    /**
     * Empty lists are filtered out, so downstream flows, including the first() call in
     * initialSelection, only see non-empty lists.
     */
    private val productList = combine(productSet, isSecretDiscountActive) { set, isSecretDiscountActive ->
        if (isSecretDiscountActive) set.secretDiscountProducts else set.products
    }.filter { it.isNotEmpty() }
        .shareIn(viewModelScope, SharingStarted.Eagerly, 1)

    private val benefitList = productSet
        .map { it.benefits }
        .shareIn(viewModelScope, SharingStarted.Eagerly, 1)

    /**
     * Uses the product marked preselected, or the first product when none is marked.
     */
    private val initialSelection = productList
        .map { (it.firstOrNull { it.isPreselected } ?: it.first()).productId }
        .shareIn(viewModelScope, SharingStarted.Eagerly, 1)

    /**
     * combine emits nothing until the first tick arrives; for example, 125 seconds left gives
     * "02:05".
     */
    private val timerText = combine(isSecretDiscountActive, onSecretTimerTick) { isSecretDiscountActive, ticks ->
        if (isSecretDiscountActive)
            "%02d:%02d".format(ticks / 60, ticks % 60)
        else
            ""
    }.shareIn(viewModelScope, SharingStarted.Eagerly, 1)

    /**
     * An id missing from the current list yields null and is dropped. As a StateFlow this starts
     * at null and skips a value equal to the current one, so picking the same plan again emits
     * nothing.
     */
    private val selectedProduct = combine(productList, onProductIdSelected) { products, productId ->
        products.firstOrNull { it.productId == productId }
    }.filterNotNull()
        .onEach { metricsRepository.trackEvent(AmplitudeEvent.PurchaseOption(it.productId)) }
        .stateIn(viewModelScope, SharingStarted.Eagerly, null)

    /**
     * The free-trial label is used only when the selected product has a trial and no secret
     * discount is active; the initial null product gives the plain continue label.
     */
    private val continueTextRes = combine(selectedProduct, isSecretDiscountActive) { product, secretDiscount ->
        if (!secretDiscount && product?.hasTrial == true) R.string.base_continueFree_android else R.string.base_continue
    }.shareIn(viewModelScope, SharingStarted.Eagerly, 1)

    /**
     * Throws when the saved state has no "from" entry.
     */
    val from = savedStateHandle.get<From>("from")!!

    init {
        viewModelScope.launch {
            // Timer expiry closes the screen only while the secret discount is active.
            combine(isSecretDiscountActive, onSecretTimerExpired) { isSecretDiscountActive, _ ->
                if (isSecretDiscountActive) finish()
            }.collect()
        }
        // The two skipped values are the StateFlow's initial null and the first real selection, so
        // only a change after that counts as a subscribe tap.
        viewModelScope.launch {
            // The first two values are skipped; later selections start the purchase
            selectedProduct.drop(2).onEach { onSubscribeClick() }.collect()
        }
        viewModelScope.launch {
            // productSet replays its single value, so each subscribe tap runs this block once with
            // the loaded set; a tap before any selection returns early.
            combine(productSet, onSubscribeClick) { set, _ ->
                val selectedProduct = selectedProduct.value ?: return@combine
                metricsRepository.trackEvent(AmplitudeEvent.PurchaseContinue(selectedProduct.productId))
                metricsRepository.trackEvent(FacebookEvent.InitiateCheckout)
                val result = subscriptionsRepository.purchase(activityProvider(), selectedProduct)
                if (result.responseCode == BillingClient.BillingResponseCode.OK) {
                    // The listener clears itself on its first callback, so it handles only the
                    // first billing result after this launch.
                    subscriptionsRepository.setResultListener { billingResult, purchases ->
                        subscriptionsRepository.setResultListener(null)
                        // A purchase matches when one of its skus equals the selected product id.
                        val purchase = purchases?.firstOrNull { it.skus.any { sku -> sku == selectedProduct.productId } }
                        if (billingResult.responseCode == BillingClient.BillingResponseCode.OK && purchase != null) {
                            metricsRepository.trackEvent(
                                AmplitudeEvent.PurchaseFinished(
                                    set.id,
                                    selectedProduct.skuDetails.priceCurrencyCode,
                                    purchase.orderId,
                                    selectedProduct.skuDetails.price
                                )
                            )
                            metricsRepository.trackEvent(FacebookEvent.StartTrial)
                            // An unparseable price falls back to zero, and an unknown currency
                            // code falls back to rubles.
                            metricsRepository.trackFbPurchase(
                                try { BigDecimal(selectedProduct.skuDetails.price) } catch (e: Exception) { BigDecimal.ZERO },
                                try { Currency.getInstance(selectedProduct.skuDetails.priceCurrencyCode) } catch (e: Exception) { Currency.getInstance("RUB") }
                            )
                            finish()
                        } else if (billingResult.responseCode == BillingClient.BillingResponseCode.USER_CANCELED) {
                            // Cancelling can unlock the secret discount: the repository timer
                            // starts and the UI is told to show the offer.
                            if (subscriptionsRepository.secretDiscountCanActivate()) {
                                subscriptionsRepository.startSecretDiscountTimer()
                                startSecretDiscount()
                                metricsRepository.trackEvent(AmplitudeEvent.PurchaseDiscountActivated(from))
                            }
                        } else {
                            // Any other response code, or OK without a matching purchase, is
                            // recorded as a failure at the listener step and shown as a network
                            // error.
                            metricsRepository.trackEvent(
                                AmplitudeEvent.PurchaseFailed(
                                    set.id,
                                    billingResult.responseCode,
                                    PurchaseStep.PURCHASE_UPDATED_LISTENER
                                )
                            )
                            showInternetError()
                        }
                    }
                } else {
                    // The billing flow did not launch, so the failure is tagged with the launch
                    // step.
                    metricsRepository.trackEvent(
                        AmplitudeEvent.PurchaseFailed(
                            set.id,
                            result.responseCode,
                            PurchaseStep.LAUNCH_BILLING_FLOW
                        )
                    )
                    showInternetError()
                }
            }.collect()
        }
    }

    /**
     * Returns the mutable flow itself, so callers can also emit into it.
     */
    fun getEvents(): MutableSharedFlow<Event<SubscriptionEvent>> {
        return events
    }

    /**
     * The emit runs in a launched coroutine so callers do not suspend, because emit waits until
     * every current collector has received the event.
     */
    private fun finish() {
        viewModelScope.launch {
            events.emit(Event(SubscriptionEvent.FINISH))
        }
    }

    private fun showInternetError() {
        viewModelScope.launch {
            events.emit(Event(SubscriptionEvent.NETWORK_ERROR))
        }
    }

    private fun startSecretDiscount() {
        viewModelScope.launch {
            events.emit(Event(SubscriptionEvent.START_SECRET_DISCOUNT))
        }
    }

    fun getBenefitList(): Flow<List<Benefit>> = benefitList

    fun getContinueTextRes(): SharedFlow<Int> = continueTextRes

    fun getInitialSelection(): Flow<String> = initialSelection

    fun getProductList(): SharedFlow<List<Product>> = productList

    fun getTimerText(): Flow<String> = timerText

    override fun onCleared() {
        super.onCleared()
        // Records the paywall close whenever the ViewModel is cleared, whatever the purchase
        // outcome.
        metricsRepository.trackEvent(AmplitudeEvent.PurchaseClose)
    }

    fun onCloseClick() {
        finish()
    }

    /**
     * The key is matched against productId in selectedProduct.
     */
    fun onPlanSelected(key: String) {
        viewModelScope.launch {
            onProductIdSelected.emit(key)
        }
    }

    fun onSecretDiscountExpired() {
        viewModelScope.launch {
            onSecretTimerExpired.emit(Unit)
        }
    }

    /**
     * secondLeft is the remaining time in seconds, which timerText formats as minutes and seconds.
     */
    fun onSecretDiscountTick(secondLeft: Int) {
        viewModelScope.launch {
            onSecretTimerTick.emit(secondLeft)
        }
    }

    fun onSubscribeClick() {
        viewModelScope.launch {
            onSubscribeClick.emit(Unit)
        }
    }
}
