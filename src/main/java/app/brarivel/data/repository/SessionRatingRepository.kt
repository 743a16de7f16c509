/*
 * Turns a session rating into one metrics event and stores the star count locally against the
 * meditation. The event carries audio length, speaker and tag flags, all taken from the rating's
 * playerItem.
 */
package app.brarivel.data.repository

import app.brarivel.data.datasource.StorageDataSource
import app.brarivel.data.model.AmplitudeEvent
import app.brarivel.data.model.VelteLinTag
import app.brarivel.data.model.SessionRating
import javax.inject.Inject

class SessionRatingRepository @Inject constructor(
    private val metricsRepository: MetricsRepository,
    private val storageDataSource: StorageDataSource
) {

    fun addSessionRating(model: SessionRating) {
        // A null selectedAudio becomes -1, which getOrNull turns into a null audio, so audio-based
        // fields are then sent as null.
        val audio = model.playerItem.audios.getOrNull(model.selectedAudio ?: -1)
        // Without a selected speaker or an audio entry, dictorFile is null and the dictor field is
        // sent as null.
        val dictorFile = model.selectedDictor?.let { audio?.dictorFiles?.get(it) }
        metricsRepository.trackEvent(
            AmplitudeEvent.RatingSend(
                audioDurationSec = audio?.length?.toInt(),
                commentText = model.comment,
                dictor = dictorFile?.dictorId,
                dictorName = model.dictorName,
                meditationId = model.playerItem.meditationLongId,
                meditationNumber = model.playerItem.numberInSet,
                meditationTitle = model.playerItem.title,
                ratingStars = model.stars,
                setId = model.playerItem.setLongId,
                setTitle = model.playerItem.subtitle,
                tagSessionContent = model.tags.contains(VelteLinTag.SESSION_CONTENT.id),
                tagVoiceAboutMentor = model.tags.contains(VelteLinTag.MENTOR_VOICE.id),
                tagVoiceFlow = model.tags.contains(VelteLinTag.VOICE_FLOW.id)
            )
        )
        // Only the star count is kept locally, keyed by meditationLongId; the comment and tags go
        // only to the event.
        storageDataSource.saveMeditationRating(model.playerItem.meditationLongId, model.stars)
    }

}
