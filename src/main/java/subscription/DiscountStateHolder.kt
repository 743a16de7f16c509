/*
 * Holds a storage data source and an analytics tracker, with no behaviour.
 */
package subscription

import app.downloads.AnalyticsTracker
import app.content.strapi.StorageDataSource

class DiscountStateHolder(
    val storageDataSource: StorageDataSource,
    val metricsRepository: AnalyticsTracker
) {
}
