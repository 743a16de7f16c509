/*
 * Sends the onboarding-finished analytics event at most once per stored preferences.
 */
package onboarding

import app.brarivel.data.model.AnalyticsEvent
import app.downloads.AnalyticsTracker
import app.content.strapi.StorageDataSource

class OnboardingAnalytics(
    private val storageDataSource: StorageDataSource,
    private val metricsRepository: AnalyticsTracker,
) {

    fun trackOnboardingFinished(source: String) {
        // The flag is written after the event, so a repeat call finds it set and returns without
        // tracking again.
        if (storageDataSource.prefs.getBoolean("onboardingCompletedTracked", false)) return
        AnalyticsEvent.OnboardingFinished(source).let(metricsRepository::trackEvent)
        storageDataSource.prefs.edit().putBoolean("onboardingCompletedTracked", true).apply()
    }
}
