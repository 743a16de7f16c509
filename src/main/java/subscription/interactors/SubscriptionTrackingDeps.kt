/*
 * Bundles the storage source and analytics tracker as public properties, so both travel as one
 * value.
 */
package subscription.interactors

import app.content.strapi.StorageDataSource
import app.downloads.AnalyticsTracker

class SubscriptionTrackingDeps(
    val storage: StorageDataSource,
    val metrics: AnalyticsTracker
)
