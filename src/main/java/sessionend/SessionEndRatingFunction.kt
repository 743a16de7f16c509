/*
 * Adapts two no-argument handlers to one function object by branch number. Branch 0 opens the
 * rating screen from the session end view model without preset stars. Any other branch submits a
 * rating from the rate session screen. It builds a SessionRating from the screen state and saved
 * arguments, logs it, records the meditation as rated with its stars in preferences, and posts a
 * saved effect.
 */
package sessionend

import app.brarivel.data.model.AnalyticsEvent
import app.brarivel.data.model.VelteLinTag
import app.brarivel.data.model.SessionRating
import app.brarivel.ui.session.end.SessionEndData
import veltelin.SessionState
import veltelin.VelteLinViewModel

internal class SessionEndRatingFunction(
    private val branch: Int,
    private val receiver: Any,
) : () -> Unit {

    override fun invoke() {
        when (branch) {
            0 -> {
                with(receiver as SessionEndViewModel) {
                    // This sends the same shown event as the star click, but opens the screen with
                    // no initial stars.
                    metricsRepository.trackEvent(AnalyticsEvent.RatingShown("conclusion"))
                    postSideEffect(SessionEndEffect.ShowRatingScreen(sessionEndData, null))
                }
            }
            else -> {
                with(receiver as VelteLinViewModel) {
                    // Without session end data in the saved state, the submit stops silently:
                    // nothing is logged, stored or posted.
                    val sessionEndData = savedStateHandle.get<Any>("SessionEndData") as? SessionEndData
                        ?: return@with
                    // Only the ids of selected tags are sent; if none is selected, the list is
                    // empty.
                    val tags = value.tags.filter { it.isSelected }.map { it.tag.id }
                    val stars = value.rate
                    val comment = value.textState.text.toString()
                    // A missing meditation number becomes -1.
                    val sessionRating = SessionRating(
                        stars = stars,
                        tags = tags,
                        comment = comment,
                        setTitle = sessionEndData.setTitle,
                        setLongId = sessionEndData.setLongId,
                        meditationId = sessionEndData.meditationLongId,
                        meditationTitle = sessionEndData.meditationTitle,
                        meditationNumber = sessionEndData.meditationNumber ?: -1,
                        audioLength = sessionEndData.audioLength,
                        voiceId = sessionEndData.voiceId,
                        voiceName = sessionEndData.voiceName
                    )
                    // Example: three stars with only the voice flow tag sends true, false, false;
                    // five stars sends three nulls.
                    val hasVoiceFlowTag = sessionRating.tags.contains(VelteLinTag.VOICE_FLOW.id)
                    val hasMentorVoiceTag = sessionRating.tags.contains(VelteLinTag.MENTOR_VOICE.id)
                    val hasSessionContentTag = sessionRating.tags.contains(VelteLinTag.SESSION_CONTENT.id)
                    // Tag flags are only reported for ratings below five stars
                    analytics.metricsRepository.trackEvent(
                        AnalyticsEvent.RatingSend(
                            sessionRating.stars,
                            hasVoiceFlowTag.takeIf { sessionRating.stars != 5 },
                            hasMentorVoiceTag.takeIf { sessionRating.stars != 5 },
                            hasSessionContentTag.takeIf { sessionRating.stars != 5 },
                            sessionRating.comment,
                            sessionRating.setTitle ?: "",
                            sessionRating.setLongId,
                            sessionRating.meditationId,
                            sessionRating.meditationTitle,
                            sessionRating.meditationNumber,
                            sessionRating.voiceId,
                            sessionRating.voiceName,
                            sessionRating.audioLength
                        )
                    )
                    val meditationId = sessionRating.meditationId
                    val storage = analytics.storageDataSource
                    // The meditation id is added to the stored set; adding it again leaves the set
                    // unchanged.
                    val ratedMeditations = storage.prefs.getStringSet("rated_meditations", emptySet())
                        ?: emptySet()
                    storage.prefs.edit()
                        .putStringSet("rated_meditations", ratedMeditations + meditationId)
                        .apply()
                    // The star count is kept per meditation id in ratingsPreferences, replacing
                    // any earlier rating for that meditation.
                    storage.ratingsPrefs.edit().putInt(meditationId, sessionRating.stars).apply()
                    // Saved is posted only after both writes are queued with apply.
                    postSideEffect(SessionState.Saved.instance)
                }
            }
        }
    }
}
