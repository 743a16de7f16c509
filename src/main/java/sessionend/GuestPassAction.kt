/*
 * Logs a SharingShown event tagged afterSession and guestPass, then posts NavigateToGuestPass.
 */
package sessionend

import app.brarivel.data.model.AnalyticsEvent

class GuestPassAction(val outer: SessionEndViewModel): () -> Unit {
    override fun invoke() {
        return outer.metricsRepository.trackEvent(AnalyticsEvent.SharingShown(
            "afterSession", "guestPass"))
            .run {
                outer.postSideEffect(SessionEndEffect.NavigateToGuestPass)
            }
    }
}
