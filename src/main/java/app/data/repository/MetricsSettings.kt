/*
 * Holds a storage data source and an analytics tracker. It has no members.
 */
package app.data.repository

import app.data.source.StorageDataSource

class MetricsSettings(
    private val storageDataSource: StorageDataSource,
    private val metricsRepository: AnalyticsTracker,
)
