package app.brarivel.data.model.strapi

import java.util.Date
import xn.c_2

/**
 * files defaults to an empty list when omitted; title and description may be null.
 */
class StrapiBedtimeStory(
    val id: Long,
    val title: String?,
    val description: String?,
    val legacyId: Long?,
    val longId: String,
    val files: List<StrapiMeditationFile> = emptyList(),
    val freeAccess: StrapiAccess,
    val cover: StrapiPicture,
    @c_2("published_at")
    val publishedAt: Date,
    @c_2("comingSoon")
    val isComingSoon: Boolean,
)
