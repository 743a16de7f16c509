/*
 * Drives the onboarding subscription screen. On creation it loads a product set, logs that the
 * offer was shown and moves from Loading to the Content built by ProductStateFactory. The tap
 * handlers only launch coroutines that run the top-level jobs in this package, and those jobs
 * reach back into this class through its internal members. Google Play purchases go through
 * launchBillingFlow and a PurchaseResultListener set on the repository. Cloud purchases leave
 * through a side effect and return via handleQuasaViaResult. Both paths meet in onPurchaseFinished
 * and FinishSubscriptionJob, and errors surface as the ShowNetworkError side effect.
 */
package app.onboarding2

import androidx.lifecycle.viewModelScope
import app.downloads.AnalyticsTracker
import app.downloads.SubscriptionsRepository
import app.content.strapi.StorageDataSource
import app.facebook.LogFacebookPurchase
import app.facebook.PurchaseData
import app.brarivel.data.model.AnalyticsEvent
import app.brarivel.data.model.From
import app.brarivel.ui.subscription.interactors.GetProductSet
import app.onboarding.OnboardingNavigator
import app.screens.ActivityProvider
import app.subscription.update.SendRemindToggle
import app.subscription.update.UpdateSubscriptionsData
import app.widget.BaseActivity
import app.worker.CacheRefresher
import com.android.billingclient.api.BillingClient.BillingResponseCode
import com.google.android.gms.common.api.internal.x2_2
import viewmodel.LoadingIndicatorState
import viewmodel.StateViewModel
import kotlinx.coroutines.launch
import subscription.QuasaViaConfigFactory
import products.SubscriptionParams
import zf.NotificationPermissionChecker
import ru.quasavia.sdk.models.Transaction
import java.text.SimpleDateFormat
import java.util.Locale

/**
 * Most members are internal rather than private because the job functions and the listener in this
 * package run against this instance.
 */
class OnboardingSubscriptionViewModel(
    private val productSet: GetProductSet,
    internal val metricsRepository: AnalyticsTracker,
    internal val logFacebookPurchase: LogFacebookPurchase,
    internal val subscriptionsRepository: SubscriptionsRepository,
    internal val updateSubscriptionsData: UpdateSubscriptionsData,
    internal val purchaseGateway: x2_2,
    internal val storageDataSource: StorageDataSource,
    internal val cacheRefresher: CacheRefresher,
    internal val subscriptionLoader: OnboardingNavigator,
    internal val quasaViaConfig: QuasaViaConfigFactory,
    private val reviewGate: NotificationPermissionChecker,
    private val reviewRequester: SendRemindToggle,
) : StateViewModel<ContentState, NavigationEvent>(ContentState.Loading) {

    /**
     * Must be assigned before any Google Play purchase. launchBillingFlow reads it, which throws
     * while it is uninitialized, and casts its activity to BaseActivity.
     */
    lateinit var activityProvider: ActivityProvider

    internal val requests = LoadingIndicatorState()
    /**
     * Formats reminder dates for ProductStateFactory as day.month.year in the default locale.
     */
    internal val dateFormat = SimpleDateFormat("dd.MM.yyyy", Locale.getDefault())

    var processing = false

    init {
        viewModelScope.launch {
            val abGroup = productSet()
            val abAttributeValue = abGroup.id
            metricsRepository.trackEvent(
                AnalyticsEvent.PurchaseShown(
                    mapOf(
                        "ab_purchase" to abAttributeValue,
                        "from" to From.ONBOARDING.value
                    )
                )
            )
            // If no product is flagged as default, the state is never updated and the screen stays
            // in Loading.
            val product = abGroup.products.firstOrNull { it.isDefault }
            if (product != null) {
                val trialDays = product.trialDays
                // The factory receives trialDays - 2 as its trial days and the raw count as
                // priceValue. For example, a 7-day trial gives a reminder date 5 days ahead and a
                // priceValue of 7.
                updateState(ProductStateFactory(abGroup, this@OnboardingSubscriptionViewModel, trialDays - 2, product, trialDays))
            }
        }
    }

    fun onCloseClick() {
        viewModelScope.launch { CloseClickJob(this@OnboardingSubscriptionViewModel) }
    }

    fun onSubscribeClick(product: SubscriptionParams) {
        viewModelScope.launch { SubscribeClickJob(this@OnboardingSubscriptionViewModel, product) }
    }

    internal suspend fun launchBillingFlow(product: SubscriptionParams) {
        // Content with a product set id is required. Without it, the attempt is dropped after
        // hiding the indicator, and no error is shown.
        val abTestGroupId = (value as? ContentState.Content)?.productSetId
        if (abTestGroupId == null) {
            requests.hide()
            return
        }

        val activity = activityProvider.activity as BaseActivity
        val result = subscriptionsRepository.launchBillingFlow(activity, product)
        // On OK the outcome arrives later through the listener, which also hides the indicator.
        // Any other response code ends the attempt at once with an error.
        if (result.responseCode == BillingResponseCode.OK) {
            val listener = PurchaseResultListener(this, abTestGroupId, product)
            subscriptionsRepository.purchaseCallback = listener
        } else {
            requests.hide()
            showError()
        }
    }

    fun onPurchaseFinished(abTestGroupId: String, product: SubscriptionParams, purchaseData: PurchaseData) {
        val purchaseId = purchaseData.getPurchaseId()
        metricsRepository.trackEvent(AnalyticsEvent.PurchaseFinished(abTestGroupId, purchaseId))
        logFacebookPurchase.logPurchase(product.productId, purchaseData)

        val state = value
        // The reminder action runs only when the reminder is ticked in Content and the permission
        // check passes.
        if (state is ContentState.Content && state.isRemindChecked && reviewGate.isGranted()) {
            reviewRequester()
        }
    }

    fun showError() {
        postSideEffect(NavigationEvent.ShowNetworkError)
    }

    fun handleQuasaViaResult(transaction: Transaction) {
        viewModelScope.launch { QuasaViaResultJob(this@OnboardingSubscriptionViewModel, transaction) }
    }

}
