package app.brarivel.data.model.strapi

import java.util.Date
import xn.c_2

/**
 * melodies has no default, unlike meditations in StrapiMeditationSet.
 */
class StrapiMusicSet(
    val id: Long,
    val title: String?,
    val description: String?,
    val legacyId: Long?,
    val longId: String,
    val melodies: List<StrapiSong>,
    val freeAccess: StrapiAccess,
    val cover: StrapiPicture,
    @c_2("published_at")
    val publishedAt: Date,
) {
}
