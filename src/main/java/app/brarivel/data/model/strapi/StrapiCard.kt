/*
 * Holds one content card, combining several ids, display text, an access level, flags and dates
 * with an optional cover, article and sound, plus lists of recordings, sound-set items and course
 * items, none of which is nullable.
 */
package app.brarivel.data.model.strapi

import java.util.Date

class StrapiCard(
    val id: Long,
    val documentId: String?,
    val longId: String?,
    val legacyId: Long?,
    val itemLongId: String?,
    val itemLegacyId: Long?,
    val type: String,
    val title: String?,
    val subtitle: String?,
    val description: String?,
    val ordered: Boolean,
    val freeAccess: StrapiAccess,
    val comingSoon: Boolean,
    val releasedAt: Date?,
    val publishedAt: Date?,

    val cover: StrapiPicture?,
    val article: StrapiArticle?,

    val recordings: List<StrapiRecording>,

    val sound: StrapiCardSound?,

    val soundSet: List<StrapiSoundSetItem>,

    val course: List<StrapiCourseItem>
)
