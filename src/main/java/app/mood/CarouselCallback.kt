/*
 * Acts as a no-argument function reference whose variant picks the action. Variant 0 closes the
 * mood carousel: it saves a shown flag, tracks an event and navigates to selection. Any other
 * value shows the session-end rating screen.
 */
package app.mood

import app.brarivel.data.model.AnalyticsEvent
import app.brarivel.sessionend.SessionEndAction
import app.brarivel.sessionend.SessionEndViewModel
import kotlin.jvm.internal.FunctionReferenceImpl

class CarouselCallback(
    arity: Int,
    receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
    val variant: Int
) : FunctionReferenceImpl(arity, receiver, owner, name, signature, flags), () -> Unit {
    override fun invoke() {
        when (variant)
        {
            0 -> {
                val moodBenefitsViewModel = receiver as MoodBenefitsViewModel
                // The shown flag is written before navigation is requested; apply() saves it
                // asynchronously.
                moodBenefitsViewModel.storage.prefs.edit().putBoolean("mood_carousel_shown", true).apply()
                moodBenefitsViewModel.metricsRepository.trackEvent(AnalyticsEvent.MoodtrackerCarouselClosed)
                moodBenefitsViewModel.sendEvent(ActionEvent.NavigateToSelection)
            }
            else -> {
                // The receiver must match the variant, otherwise this cast throws
                // ClassCastException.
                val sessionEndViewModel = receiver as SessionEndViewModel
                val createAnalyticsEvent = AnalyticsEvent.RatingShown("conclusion")
                sessionEndViewModel.metricsRepository.trackEvent(createAnalyticsEvent)
                sessionEndViewModel.sendEvent(SessionEndAction.ShowRatingScreen(sessionEndViewModel.sessionData, null))
            }
        }
    }
}
