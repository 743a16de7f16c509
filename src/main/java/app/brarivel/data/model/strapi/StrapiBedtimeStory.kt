/*
 * Holds one bedtime story parsed by Gson: its audio files, access setting and cover. The
 * @SerializedName keys published_at and comingSoon fill publishedAt and isComingSoon.
 */
package app.brarivel.data.model.strapi

import java.util.Date
import com.google.gson.annotations.SerializedName

class StrapiBedtimeStory(
    val id: Long,
    val title: String?,
    val description: String?,
    val legacyId: Long?,
    val longId: String,
    val files: List<StrapiMeditationFile> = emptyList(),
    val freeAccess: StrapiAccess,
    val cover: StrapiPicture,
    @SerializedName("published_at")
    val publishedAt: Date,
    @SerializedName("comingSoon")
    val isComingSoon: Boolean,
)
