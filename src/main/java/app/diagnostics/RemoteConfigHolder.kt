package app.diagnostics

import app.downloads.AnalyticsTracker
import app.downloads.RemoteConfigRepository

/**
 * класс-holder для RemoteConfig + AnalyticsTracker
 */
class RemoteConfigHolder (
    val analytics: AnalyticsTracker,
    val remoteConfigRepository: RemoteConfigRepository,
)
