/*
 * One submitted session rating: the stars, the ids of the selected improvement tags, the comment
 * and the session it rates (from SessionEndData), as the rating screen sends it.
 */
package app.brarivel.data.model

data class SessionRating(
    val stars: Int,
    val tags: List<String>,
    val comment: String,
    val setTitle: String?,
    val setLongId: String?,
    val meditationId: String,
    val meditationTitle: String,
    val meditationNumber: Int,
    val audioLength: Int,
    val voiceId: Long?,
    val voiceName: String?
)
