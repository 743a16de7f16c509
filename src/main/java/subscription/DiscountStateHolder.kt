package subscription

import app.data.repository.AnalyticsTracker
import app.data.source.StorageDataSource

/**
 * Only keeps its two constructor dependencies and declares no behaviour.
 */
class DiscountStateHolder(
    val storageDataSource: StorageDataSource,
    val metricsRepository: AnalyticsTracker
) {
}
