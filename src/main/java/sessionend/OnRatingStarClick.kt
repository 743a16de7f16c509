/*
 * After a short pause, logs that the rating screen was shown and posts an effect that opens it
 * with the chosen stars.
 */
package sessionend

import app.brarivel.data.model.AnalyticsEvent
import kotlinx.coroutines.delay

internal suspend fun SessionEndViewModel.showRatingScreenAfterStarClick(stars: Int) {
    delay(300L)
    metricsRepository.trackEvent(AnalyticsEvent.RatingShown("conclusion"))
    postSideEffect(SessionEndEffect.ShowRatingScreen(sessionEndData, stars))
}
