/*
 * Runs a discounted-subscription paywall that has a countdown timer. Construction resumes any
 * pending purchase, records the first discount activation, and starts listening to countdown
 * ticks. When the countdown reaches zero, the discount is marked expired and, if catalog
 * collection was requested, collection restarts with the main catalog key. observeCatalog turns
 * catalog states into PaywallState and logs a single "shown" event. Purchase results and close
 * clicks end in a close or onboarding-navigation side effect. Mutable flags shared by the timer
 * collector and the catalog collector coordinate that switch.
 */
package app.onboarding.discount

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import app.billing.CatalogKey
import app.billing.CatalogState
import app.billing.ProductSetFlow
import app.billing.PurchaseResult
import app.downloads.AnalyticsTracker
import app.brarivel.data.model.AnalyticsEvent
import app.brarivel.data.model.From
import app.paywall.PaywallPurchase
import app.util.ext.getInstant
import app.util.ext.putInstant
import viewmodel.BaseViewModel
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import onboarding.OnboardingNavigator
import app.onboarding.OnboardingState
import app.products.ProductOffer
import discount.PaywallEvent
import discount.PaywallState
import java.time.Instant
import subscription.interactors.SecretDiscountSecondsLeftSource
import subscription.interactors.SecretDiscountTracker
import subscription.interactors.SubscriptionTrackingDeps

internal class SecretDiscountSubscriptionViewModel(
    val billingManager: PaywallPurchase,
    private val catalog: ProductSetFlow,
    private val metricsRepository: AnalyticsTracker,
    private val userSettings: OnboardingNavigator,
    subscriptionTrackingDeps: SubscriptionTrackingDeps,
    secondsLeftSource: SecretDiscountSecondsLeftSource,
    private val discountExpiryChecker: SecretDiscountTracker,
    savedStateHandle: SavedStateHandle,
) : BaseViewModel<PaywallState, PaywallEvent>(PaywallState.Loading) {

    /**
     * This is null when the "from" argument is absent. A string that matches no From constant
     * makes valueOf throw during construction.
     */
    private val from: From? = savedStateHandle
        .get<String>("from")
        ?.let(From::valueOf)

    /**
     * This makes PurchaseShown fire once per ViewModel, even though the catalog re-emits and can
     * be re-observed after expiry.
     */
    private var purchaseTracked = false
    var observeJob: Job? = null
    /**
     * The timer sets this once and nothing resets it, so the expiry event is sent at most once.
     */
    private var discountExpired = false
    var observeRequested = false

    init {
        // Purchases left pending from earlier go through the same handler as new ones, so they
        // close the screen or report an error the same way.
        billingManager.resume(viewModelScope, ::onPurchaseResult)

        with(subscriptionTrackingDeps) {
            // The discount activation is recorded and reported only once
            if (storage.prefs.getInstant("secret_discount_found_date") == null) {
                val now = Instant.now()
                storage.prefs.edit()
                    .putInstant("secret_discount_found_date", now)
                    .apply()
                metrics.trackEvent(AnalyticsEvent.PurchaseDiscountActivated(From.SECRET_DISCOUNT))
            }
            secondsLeftSource.observeSecondsLeft()
                .onEach { secondsLeft ->
                    // Обновляем только таймер
                    (value as? PaywallState.Content)?.let { content ->
                        updateState { content.copy(secondsLeft = secondsLeft) }
                    }
                    // A null tick carries no countdown value. The discountExpired guard keeps this
                    // block to a single run, because ticks at or below zero can keep arriving.
                    if (secondsLeft != null && secondsLeft <= 0 && !discountExpired) {
                        discountExpired = true
                        viewModelScope.launch { discountExpiryChecker.sendExpiredEvent() }
                        if (observeRequested) {
                            // The old job is cancelled first because observeCatalog returns early
                            // while a job is active. Without this, the old catalog key would keep
                            // being collected.
                            observeJob?.cancel()
                            observeJob = null
                            observeCatalog()
                        }
                    }
                }
                .launchIn(viewModelScope)
        }
    }

    fun onPurchaseResult(effect: PurchaseResult.PurchaseOutcome) {
        when (effect) {
            // A cancelled purchase leaves the paywall open and emits nothing.
            PurchaseResult.Cancelled -> Unit
            is PurchaseResult.Completed -> onCloseClick()
            is PurchaseResult.Deferred -> onCloseClick()
            PurchaseResult.Failed -> postSideEffect(PaywallEvent.ShowNetworkError)
        }
    }

    /** The screen is started: the catalog is observed, and re-observed under MAIN once the discount expires. */
    fun onStart() {
        observeRequested = true
        observeCatalog()
    }

    fun observeCatalog() {
        // Repeated calls do not start a second collector for the same flow.
        if (observeJob?.isActive == true) return
        // The key is fixed when the job launches. Only a relaunch after expiry switches it to
        // MAIN.
        val catalogKey = if (discountExpired) CatalogKey.MAIN else CatalogKey.DISCOUNT
        observeJob = viewModelScope.launch {
            catalog.observeProducts(catalogKey).collect { state ->
                when (state) {
                    CatalogState.Loading -> updateState { PaywallState.Loading }
                    is CatalogState.Ready -> {
                        val set = state.set!!
                        val oldState = value as? PaywallState.Content

                        val products = if (discountExpired) set.productOffers else set.secretOffers
                        val currentProductId = oldState?.currentProduct?.id
                        // The previously selected product id is passed so the selection can carry
                        // over across re-emissions. If no offer results, return@collect skips this
                        // emission and keeps the current state.
                        val offer = products.singleOrNull()
                            ?: products.find { it.id == currentProductId }
                            ?: products.find { it.isPreselected }
                            ?: products.firstOrNull()
                            ?: return@collect

                        // oldState is null when the previous state was Loading; a countdown already
                        // shown is kept.
                        updateState { PaywallState.Content(set.id, offer, oldState?.secondsLeft, false) }

                        if (!purchaseTracked) {
                            purchaseTracked = true
                            val eventParams = mapOf(
                                "ab_purchase" to set.id,
                                "from" to (from ?: From.SECRET_DISCOUNT).value,
                            )
                            metricsRepository.trackEvent(AnalyticsEvent.PurchaseShown(eventParams))
                        }
                    }
                }
            }
        }
    }

    fun onCloseClick() {
        viewModelScope.launch {
            metricsRepository.trackEvent(AnalyticsEvent.PurchaseClose)
            // With a "from" argument the screen simply closes. Without one it continues
            // onboarding, and the navigator supplies the step after Finish.
            if (from != null) {
                postSideEffect(PaywallEvent.Close)
            } else {
                viewModelScope.launch {
                    val nextScreen = userSettings.nextStep(OnboardingState.SubscriptionWithDiscountState.INSTANCE)
                    postSideEffect(PaywallEvent.NavigateToOnboardingStep(nextScreen))
                }
            }
        }
    }
}
