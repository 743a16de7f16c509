package app.diagnostics

import analytics.AnalyticsTracker
import repository.RemoteConfigRepository

/**
 * класс-holder для RemoteConfig + AnalyticsTracker
 */
class RemoteConfigHolder (
    val analytics: AnalyticsTracker,
    val remoteConfigRepository: RemoteConfigRepository,
)
