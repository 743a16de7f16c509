package push

import app.downloads.AnalyticsTracker
import app.content.strapi.StorageDataSource
import subscription.interactors.SubscriptionTrackingDeps

/**
 * Collaborators used by the OneSignal push pipeline when a notification is clicked.
 */
class PushDependencies(
    val metricsRepository: AnalyticsTracker,
    val discountRepository: SubscriptionTrackingDeps,
    val pendingPushPaywall: PushStateHolder,
    val storageDataSource: StorageDataSource,
)
