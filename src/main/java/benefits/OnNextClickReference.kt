/*
 * Performs the continue action on the view model's public dependencies. It saves the shown flag
 * with an asynchronous apply, records the close, and only then posts NextClicked so the screen can
 * finish.
 */
package benefits

import app.brarivel.data.model.AnalyticsEvent
import app.mood.ActionEvent

// Stands for the view model's onNextClick, which marks the carousel as shown and finishes the screen.
class OnNextClickReference(
    private val receiver: MoodBenefitsViewModel,
) : () -> Unit {
    override fun invoke() {
        receiver.storageDataSource.prefs.edit().apply {
            putBoolean("mood_carousel_shown", true)
        }.apply()
        receiver.metricsRepository.trackEvent(AnalyticsEvent.MoodtrackerCarouselClosed)
        receiver.postSideEffect(ActionEvent.NavigateToSelection.INSTANCE)
    }
}
