/*
 * Turns a notification tap into analytics plus an optional paywall request. The payload's custom
 * fields flow first into the tracked event and then into the choice of paywall. A "discount" value
 * also restarts the secret discount in preferences shared with the subscription tracking code. The
 * resulting request is left in PushStateHolder for PaywallRequestFilter to take out once.
 */
package push

import app.brarivel.data.model.AnalyticsEvent
import com.onesignal.notifications.INotification
import com.onesignal.notifications.INotificationClickEvent
import com.onesignal.notifications.INotificationClickListener
import app.brarivel.data.model.From
import java.time.Instant
import timber.log.Timber
import app.util.ext.getInstant
import app.util.ext.putInstant

/**
 * Handles a tap on a received remote notification: tracks the open in
 * analytics, activates a secret discount when the payload asks for one, and
 * publishes the matching paywall request — but only after onboarding is done.
 */
class NotificationClickListener(
    private val service: OneSignalService,
) : INotificationClickListener {

    override fun onClick(event: INotificationClickEvent) {
        val deps = service.dependencies

        // Prefer the first notification of the list the clicked one carries, if there is one.
        val notification = event.notification
        val action: INotification = notification.groupedNotifications
            ?.firstOrNull()
            ?: notification
        // Every key of the payload object becomes a map entry. A null object gives an empty map,
        // which later yields no paywall.
        val extraData = action.additionalData
            ?.let { json ->
                json.keys()
                    .asSequence()
                    .map { param -> param to json.get(param) }
                    .toMap()
            }
            ?: emptyMap()

        Timber.i("OneSignal: push clicked id=${action.notificationId} data=$extraData")

        // Entries on the right win on duplicate keys, so a payload key "from" is replaced by
        // "alert_tap" in the tracked event.
        val trackingData = extraData + mapOf(
            "from" to "alert_tap",
            "id" to "Remote Notification",
            "caption" to (action.title ?: "nil"),
            "text" to (action.body ?: "nil"),
            "description" to "nil",
            "template_name" to (action.templateName ?: "")
        )

        deps.metricsRepository.trackEvent(AnalyticsEvent.PushOpened(trackingData))

        // A missing key or any value other than "normal" or "discount" maps to null, so only the
        // PushOpened event is tracked.
        val showPurchaseParam = extraData["showPurchase"] as String?
        val paywallType = when (showPurchaseParam) {
            "normal" -> PaywallType.REGULAR
            "discount" -> {
                // Start the secret discount, closing a previously found one in analytics first.
                val from = From.LINK
                val discount = deps.discountRepository
                val storage = discount.storage
                val foundDate = storage.prefs.getInstant("secret_discount_found_date")
                val prefs = storage.prefs
                val metricsRepository = discount.metrics
                // The deactivation event is sent only when an earlier discount was found and its
                // expiry was not yet reported; on the very first discount nothing is sent here.
                if (foundDate != null && !prefs.getBoolean("secret_discount_expired_event_sent", false)) {
                    metricsRepository.trackEvent(AnalyticsEvent.PurchaseDiscountDeactivated)
                }
                val now = Instant.now()
                // The found date is overwritten with now and the expired flag is reset, so the new
                // discount's expiry can be reported later.
                prefs.edit().putInstant("secret_discount_found_date", now).apply()
                prefs.edit().putBoolean("secret_discount_expired_event_sent", false).apply()
                metricsRepository.trackEvent(AnalyticsEvent.PurchaseDiscountActivated(from))
                PaywallType.SECRET_DISCOUNT
            }
            else -> null
        }

        if (paywallType == null) return

        // Show the paywall only after onboarding is completed; otherwise drop the request entirely.
        val onboardingComplete = deps.storageDataSource.prefs.getBoolean("onboardingCompleted", false)
        // This check runs after the discount was activated, so a "discount" push before onboarding
        // still starts the discount but shows no paywall.
        if (!onboardingComplete) {
            Timber.i("OneSignal: push paywall $paywallType dropped, onboarding not completed")
            return
        }

        // Setting the value replaces any request not yet taken by PaywallRequestFilter, so only
        // the latest tap is delivered.
        deps.pendingPushPaywall.state.value = paywallType
    }
}
