/*
 * What the rating screen's view model writes a rating through: the settings store (the rated set
 * and the per-meditation stars) and the analytics tracker (the rating_send event).
 */
package app.downloads

import app.content.strapi.StorageDataSource

class SessionRatingRepository(
    val storageDataSource: StorageDataSource,
    val metricsRepository: AnalyticsTracker
)
