/*
 * Toggles favourite status for signed-in users, pairing each repository call with its matching
 * analytics event.
 */
package sessionend

import app.brarivel.data.model.AnalyticsEvent
import app.brarivel.data.model.From

class ToggleFavoriteAction(private val outer: SessionEndViewModel): () -> Unit {

    override fun invoke() {
        // Logged-out users only get the login prompt; nothing is changed or tracked.
        if (!outer.userRepository.isLoggedIn()) {
            outer.postSideEffect(SessionEndEffect.ShowLogin)
            return
        }
        val sessionEndData = outer.sessionEndData
        val meditationLongId = sessionEndData.meditationLongId
        val statusId = sessionEndData.meditationLegacyId
        // Analytics uses the legacy id as text when the long id is empty, e.g. 42 becomes "42";
        // repositories always get both ids.
        val meditationId = if (meditationLongId.isEmpty()) statusId.toString() else meditationLongId
        // Direction follows the current state's isFavourite flag.
        if (outer.value.isFavourite) {
            outer.favoritesRepository.removeFromFavorites(sessionEndData.meditationLongId, statusId)
            outer.metricsRepository.trackEvent(AnalyticsEvent.FavoriteUnmark(
                From.MEDITATION_OVERVIEW, meditationId, sessionEndData.meditationTitle))
        } else {
            outer.favoritesRepository.addToFavorites(sessionEndData.meditationLongId, statusId)
            outer.metricsRepository.trackEvent(AnalyticsEvent.Favorite(
                From.MEDITATION_OVERVIEW, meditationId, sessionEndData.meditationTitle))

        }
    }
}
