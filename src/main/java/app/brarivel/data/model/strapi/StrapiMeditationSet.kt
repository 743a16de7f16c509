/*
 * Holds a set of meditations parsed by Gson, with cover, access setting, localizations, and
 * comingSoon and ordered flags.
 */
package app.brarivel.data.model.strapi

import java.util.Date
import com.google.gson.annotations.SerializedName

/**
 * Only publishedAt is renamed, from published_at; title here is non-null, unlike the nullable
 * titles of single items.
 */
class StrapiMeditationSet(
    val id: Long,
    val title: String,
    val subtitle: String?,
    val description: String?,
    @SerializedName("published_at")
    val publishedAt: Date,
    val comingSoon: Boolean,
    val ordered: Boolean,
    val cover: StrapiPicture,
    val legacyId: Long?,
    val longId: String,
    val freeAccess: StrapiAccess,
    val meditations: List<StrapiMeditation> = emptyList(),
    val localizations: List<StrapiLocalization>,
)
