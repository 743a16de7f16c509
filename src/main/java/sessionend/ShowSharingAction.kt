/*
 * Logs that sharing was shown from the session conclusion, then asks the UI to open sharing for
 * the finished session.
 */
package sessionend

import app.brarivel.data.model.AnalyticsEvent

class ShowSharingAction(val outer: SessionEndViewModel): () -> Unit {
    override fun invoke() {
        outer.metricsRepository.trackEvent(AnalyticsEvent.SharingShown(
            "conclusion", null
        ))
            val sessionEndData = outer.sessionEndData
            // The Instagram flag is read fresh on every invocation, not cached.
            val isInstagramEnabled = outer.instagramChecker.isInstagramInstalled()
            outer.postSideEffect(SessionEndEffect.ShareSession(
                sessionEndData.imageUrl,
                sessionEndData.meditationTitle,
                sessionEndData.sessionSubtitle,
                isInstagramEnabled
            ))
    }
}
