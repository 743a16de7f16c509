/*
 * Drives the onboarding subscription paywall: it resumes any pending purchase on creation, then
 * reacts to purchase outcomes by logging analytics, possibly scheduling reminders and navigating
 * past the product request step. Once onScreenStarted is called, it turns each ready product set
 * from the main catalog into a loaded screen state. Screen state is read through value and changed
 * with updateState, while one-off events such as navigation or failure go out through
 * postSideEffect. A purchase result can arrive before any catalog is loaded, and the reminder
 * choice then comes from the saved state.
 */
package onboarding.subscription

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import app.billing.CatalogKey
import app.billing.CatalogState
import app.billing.ProductSetFlow
import app.billing.PurchaseResult
import app.content.strapi.StorageDataSource
import viewmodel.BaseViewModel
import app.downloads.AnalyticsTracker
import app.brarivel.data.model.AnalyticsEvent
import app.brarivel.data.model.From
import app.paywall.PaywallPurchase
import app.products.ProductOffer
import app.products.PurchaseOffer
import app.subscription.update.SendRemindToggle
import app.content.strapi.SetNativeNotificationPermissionRequestContinuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import onboarding.OnboardingNavigator
import app.onboarding.OnboardingState
import welcome.NotificationPermission
import java.text.SimpleDateFormat
import java.util.Date
import java.util.concurrent.TimeUnit
import java.util.Locale

class OnboardingSubscriptionViewModel(
    val paywallPurchase: PaywallPurchase,
    private val savedState: SavedStateHandle,
    private val catalog: ProductSetFlow,
    internal val metricsRepository: AnalyticsTracker,
    private val storageDataSource: StorageDataSource,
    private val onboardingNavigator: OnboardingNavigator,
    private val notificationPermission: NotificationPermission,
    private val crashlyticsListener: SendRemindToggle,
) : BaseViewModel<AccountScreenState, AccountScreenEvent>(
    initialState = AccountScreenState.Initial
) {

    private val dateFormat = SimpleDateFormat("dd.MM.yyyy", Locale.getDefault())
    /**
     * Guards the PurchaseShown event so it is tracked at most once per ViewModel, even though the
     * catalog flow can emit Ready many times.
     */
    private var purchaseShownSent = false

    init {
        // The callback can run before onScreenStarted, while the state is still Initial.
        paywallPurchase.resume(viewModelScope, ::onPurchaseResult)
    }

    private fun onPurchaseResult(outcome: PurchaseResult.PurchaseOutcome) {
        // Falls back to false when the saved state has no "purchaseReminder" entry.
        val alreadyLoadedState = savedState.get<Boolean>("purchaseReminder") ?: false
        when (outcome) {
            is PurchaseResult.Completed -> {
                // The loaded screen's reminder choice wins over the saved one
                val shouldSendReminder = (value as? AccountScreenState.OnboardingSubscriptionLoaded)?.reminderEnabled ?: alreadyLoadedState
                // Reminders are scheduled only when the user chose them and the notification
                // permission check allows it.
                if (shouldSendReminder && notificationPermission.isGranted()) {
                    crashlyticsListener()
                }
                metricsRepository.trackEvent(AnalyticsEvent.PurchaseClose)
                viewModelScope.launch {
                    val nextStep = onboardingNavigator.nextStep(OnboardingState.SubscriptionState.INSTANCE)
                    postSideEffect(AccountScreenEvent.Navigate(nextStep))
                }
            }
            is PurchaseResult.Deferred -> {
                viewModelScope.launch {
                    metricsRepository.trackEvent(AnalyticsEvent.PurchaseClose)
                    val nextStep = onboardingNavigator.nextStep(OnboardingState.SubscriptionState.INSTANCE)
                    postSideEffect(AccountScreenEvent.Navigate(nextStep))
                }
            }
            PurchaseResult.Cancelled -> {}
            // Cancelled stays on the paywall silently, and only Failed tells the screen.
            PurchaseResult.Failed -> postSideEffect(AccountScreenEvent.PurchaseFailed)
        }
    }

    fun onScreenStarted() {
        viewModelScope.launch {
            catalog.observeProducts(CatalogKey.MAIN).collect { catalogState ->
                when (catalogState) {
                    // Resetting to Initial also drops the previous selection, so the next Ready
                    // finds no loaded state to carry it over from.
                    CatalogState.Loading -> updateState { AccountScreenState.Initial }
                    is CatalogState.Ready -> {
                        val productSet = catalogState.set ?: return@collect
                        val previousLoaded = value as? AccountScreenState.OnboardingSubscriptionLoaded
                        // The earlier selection's productId is passed in so the chosen offer can
                        // survive a catalog refresh: the only offer, else the earlier one, else the
                        // preselected one, else the first.
                        val offers = productSet.productOffers
                        val selectedProduct = offers.singleOrNull()
                            ?: offers.firstOrNull { it.id == previousLoaded?.selectedOffer?.id }
                            ?: offers.firstOrNull { it.isPreselected }
                            ?: offers.firstOrNull()
                        if (selectedProduct != null) {
                            val trialDays = selectedProduct.freeTrialDay
                            updateState {
                                buildLoaded(
                                    productSet = productSet,
                                    previousLoaded = previousLoaded,
                                    selectedProduct = selectedProduct,
                                    reminderDay = trialDays - 2,
                                    trialDays = trialDays,
                                )
                            }

                            if (!purchaseShownSent) {
                                purchaseShownSent = true
                                metricsRepository.trackEvent(
                                    AnalyticsEvent.PurchaseShown(
                                        mapOf(
                                            "ab_purchase" to productSet.id,
                                            "from" to From.ONBOARDING.value
                                        )
                                    )
                                )
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Records that the system notification prompt was shown, in viewModelScope, so the work is
     * cancelled if the ViewModel is cleared first.
     */
    fun setNativeNotificationPermissionRequestWasMade() {
        viewModelScope.launch {
            @Suppress("UNCHECKED_CAST")
            withContext(
                Dispatchers.IO,
                SetNativeNotificationPermissionRequestContinuation(storageDataSource, null) as suspend CoroutineScope.() -> Unit,
            )
        }
    }

    private fun buildLoaded(
        productSet: PurchaseOffer,
        previousLoaded: AccountScreenState.OnboardingSubscriptionLoaded?,
        selectedProduct: ProductOffer,
        reminderDay: Int,
        trialDays: Int,
    ) = AccountScreenState.OnboardingSubscriptionLoaded(
        productSetId = productSet.id,
        offers = productSet.productOffers,
        selectedOffer = selectedProduct,
        trialDays = trialDays,
        reminderDay = reminderDay,
        reminderDate = dateFormat.format(Date(System.currentTimeMillis() + TimeUnit.DAYS.toMillis(reminderDay.toLong()))),
        reminderEnabled = previousLoaded?.reminderEnabled ?: (savedState.get<Boolean>("purchaseReminder") ?: false),
    )

    /** Subscribe: buys the selected offer of the loaded set. */
    fun onNextClick() {
        val loaded = value as? AccountScreenState.OnboardingSubscriptionLoaded ?: return
        paywallPurchase.start(viewModelScope, loaded.productSetId, loaded.selectedOffer, ::onPurchaseResult)
    }

    /** Back or skip: onboarding goes on to the step after the paywall without a purchase. */
    fun onSkipClick() {
        metricsRepository.trackEvent(AnalyticsEvent.PurchaseClose)
        viewModelScope.launch {
            postSideEffect(AccountScreenEvent.Navigate(onboardingNavigator.nextStep(OnboardingState.SubscriptionState.INSTANCE)))
        }
    }

    /** The trial-reminder switch; kept in the saved state too, for a purchase result after recreation. */
    fun onReminderChange(enabled: Boolean) {
        savedState["purchaseReminder"] = enabled
        updateState { (this as? AccountScreenState.OnboardingSubscriptionLoaded)?.copy(reminderEnabled = enabled) ?: this }
        // The reminder needs the notification permission: the screen asks for it (or sends the user to the settings).
        if (enabled && !notificationPermission.isGranted()) {
            val requestWasMade = storageDataSource.prefs.getBoolean("native_notification_permission_request_was_made", false)
            postSideEffect(AccountScreenEvent.RequestNotificationPermission(requestWasMade))
        }
    }

    fun onNotificationSettingsAlertSettingsClick() {
        metricsRepository.trackEvent(AnalyticsEvent.NotificationSettingsAlertOpened(From.ONBOARDING))
    }

    fun onNotificationSettingsAlertLater() {
        metricsRepository.trackEvent(AnalyticsEvent.NotificationSettingsAlertCancelled(From.ONBOARDING))
    }
}
