/*
 * Drives a discount paywall screen whose state moves from Loading to Content. The init block
 * starts two coroutines: one feeds a seconds-left stream into Content and closes the screen when
 * the count runs out, and the other loads the product set, logs a shown event and publishes
 * Content with the chosen product. A purchase goes through startPurchase, which launches billing
 * and, on OK, installs a repository callback that sends results to handleQuasaViaResult or
 * showFailure. The purchase handlers read productSetId and currentProduct from Content, so they do
 * nothing useful until the load has published it. finish either closes the screen or moves to the
 * next onboarding step, depending on whether a "from" argument was passed.
 */
package discount

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import app.brarivel.data.model.AnalyticsEvent
import app.brarivel.data.model.From
import app.brarivel.ui.App
import app.brarivel.ui.subscription.interactors.GetProductSet
import com.android.billingclient.api.BillingClient
import com.google.android.gms.common.api.internal.x2_2
import app.facebook.LogFacebookPurchase
import facebook.PurchaseEvent.PurchaseData
import kotlinx.coroutines.DelicateCoroutinesApi
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import logging.ErrorLogger
import app.onboarding.OnboardingNavigator
import app.onboarding.OnboardingState
import products.SubscriptionParams
import subscription.QuasaViaConfigFactory
import subscription.DiscountStateHolder
import subscription.SecretDiscountNotifier
import subscription.SecretDiscountSecondsLeft
import app.downloads.AnalyticsTracker
import app.downloads.SubscriptionsRepository
import ru.quasavia.sdk.configuration.QuasaviaSDK
import ru.quasavia.sdk.models.Transaction
import screen.ActivityProvider
import session.SessionTracker
import app.subscription.update.UpdateSubscriptionsData
import viewmodel.LoadingIndicatorState
import viewmodel.StateViewModel
import kotlin.time.Duration.Companion.seconds

class SecretDiscountSubscriptionViewModel(
    private val productSet: GetProductSet,
    private val metricsRepository: AnalyticsTracker,
    private val logFacebookPurchase: LogFacebookPurchase,
    private val subscriptionsRepository: SubscriptionsRepository,
    private val updateSubscriptionsData: UpdateSubscriptionsData,
    private val paymentProcessor: x2_2,
    private val sessionTracker: SessionTracker,
    private val purchaseProcessor: OnboardingNavigator,
    private val discountStore: QuasaViaConfigFactory,
    discountStateHolder: DiscountStateHolder,
    secondsLeft: SecretDiscountSecondsLeft,
    private val timer: SecretDiscountNotifier,
    savedStateHandle: SavedStateHandle,
) : StateViewModel<PaywallState, PaywallEvent>(PaywallState.Loading) {

    private val loadingController = LoadingIndicatorState()

    lateinit var activityProvider: ActivityProvider
    /**
     * This is null when the saved state has no "from" key, and From.valueOf throws on a string
     * that matches no constant. The value picks finish's route and fills the analytics "from"
     * field.
     */
    private val source = savedStateHandle.get<String>("from")?.let { From.valueOf(it) }

    init {
        // The timer start is recorded for SECRET_DISCOUNT before the countdown stream is
        // collected.
        discountStateHolder.saveDiscountTimerStartedIfNeeded(From.SECRET_DISCOUNT)

        viewModelScope.launch {
            secondsLeft.observeSecondsLeft().collect { seconds ->
                val content = value as? PaywallState.Content
                if (content != null) {
                    updateState { content.copy(remainingTimeSeconds = seconds) }
                }
                // A null tick only updates state. A tick of 0 or below, such as -3, runs the
                // expiry check and finish, and that happens again on every such tick.
                if (seconds != null && seconds <= 0) {
                    timer.checkExpiredDiscount()
                    finish()
                }
            }
        }

        viewModelScope.launch {
            val productSet = productSet.execute()
            metricsRepository.trackEvent(
                AnalyticsEvent.PurchaseShown(
                    mapOf(
                        "ab_purchase" to productSet.id,
                        "from" to (source ?: From.SECRET_DISCOUNT).value,
                    )
                )
            )
            // The first product flagged isSecretDiscount wins, and the first product in the list
            // is the fallback. An empty list publishes nothing, so the state stays Loading.
            val products = productSet.secretDiscountProducts
            (products.firstOrNull { it.isSecretDiscount } ?: products.firstOrNull())
                ?.let {
                    updateState {
                        PaywallState.Content(
                            productSetId = productSet.id,
                            currentProduct = it,
                            remainingTimeSeconds = 2 * 60L,
                            networkError = false,
                        )
                    }
                }
        }
    }

    private suspend fun startPurchase(subscriptionParams: SubscriptionParams) {
        // Without Content there is no product set to credit the purchase to, so the method only
        // hides the indicator.
        val productSetId = (value as? PaywallState.Content)?.productSetId
        if (productSetId == null) {
            loadingController.hide()
            return
        }

        // activityProvider is lateinit, and reading it before it has been assigned throws
        // UninitializedPropertyAccessException.
        val activity = activityProvider.activity
        val result = subscriptionsRepository.launchBillingFlow2(activity, subscriptionParams)
        if (result.responseCode == BillingClient.BillingResponseCode.OK) {
            // The callback is registered only when launchBillingFlow2 returns OK. Its success
            // branch leaves hiding the loading indicator to handleQuasaViaResult.
            subscriptionsRepository.purchaseCallback = { result ->
                result.fold(
                    onSuccess = { handleQuasaViaResult(it) },
                    onFailure = {
                        loadingController.hide()
                        showFailure()
                    },
                )
            }
        } else {
            // Any response code other than OK hides the indicator and shows the network error.
            loadingController.hide()
            showFailure()
        }
    }

    fun finish() {
        // With a source, the screen just emits Close. Without one, it asks the navigator for the
        // step after SubscriptionWithDiscountState.
        if (source != null) {
            setEvent(PaywallEvent.Close)
        } else {
            viewModelScope.launch {
                val onboardingNavigator =
                    purchaseProcessor.nextStep(OnboardingState.SubscriptionWithDiscountState)
                setEvent(PaywallEvent.NavigateToOnboardingStep(onboardingNavigator))
            }
        }
    }

    fun clearError() {
        // This does nothing unless the state is Content.
        val content = value as? PaywallState.Content ?: return
        updateState { content.copy(networkError = false) }
    }

    fun showFailure() {
        // The networkError flag is reset to false first, and the error is then shown through the
        // ShowNetworkError event, not through the flag.
        clearError()
        setEvent(PaywallEvent.ShowNetworkError)
    }

    fun handleQuasaViaResult(transaction: Transaction) {
        viewModelScope.launch {
            // The indicator is hidden before the Content checks, so it also goes away when the
            // state is not Content.
            loadingController.hide()

            val productSetId = (value as? PaywallState.Content)?.productSetId ?: return@launch
            val product = (value as? PaywallState.Content)?.currentProduct ?: return@launch

            if (transaction.status == QuasaviaSDK.TransactionStatus.Succeeded) {
                ErrorLogger.e("success purchase")
                paymentProcessor.d()
                App.isFirstSessionState.emit(true)
                // A null transactionId becomes an empty order id.
                val purchaseData = PurchaseData(orderId = transaction.transactionId?.toString() ?: "")
                metricsRepository.trackEvent(AnalyticsEvent.PurchaseFinished(productSetId, purchaseData.build()))
                logFacebookPurchase.logPurchase(product.productId, purchaseData)

                // GlobalScope keeps the 20-second delayed refresh alive after finish closes the
                // screen and viewModelScope is cancelled.
                @OptIn(DelicateCoroutinesApi::class)
                GlobalScope.launch {
                    delay(20.seconds)
                    updateSubscriptionsData.runUpdate(true)
                }
                // The purchase is marked before finish moves to the next screen.
                sessionTracker.markPurchased()
                finish()
            } else {
                // Если транзакция абсолютно пустая, не считаем это ошибкой
                if (transaction.transactionId == 0L && transaction.status == null && transaction.reasonCode == 0) {
                    // A completely empty transaction (id 0, null status, reason 0) only clears the
                    // flag and emits no event.
                    clearError()
                } else {
                    showFailure()
                }
            }
        }
    }
}
