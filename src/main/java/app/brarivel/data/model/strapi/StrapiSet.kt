/*
 * Holds one set record as parsed by Gson, with its cover, access, meditations and localizations
 * nested as further model objects.
 */
package app.brarivel.data.model.strapi

import java.util.Date

import com.google.gson.annotations.SerializedName as Json

/**
 * Gson fills each property from the JSON key of the same name, except publishedAt, which the
 * annotation binds to the published_at key.
 */
class StrapiSet(
    val id: Long,
    val title: String,
    val subtitle: String?,
    val description: String?,
    @field:Json("published_at") val publishedAt: Date,
    val comingSoon: Boolean,
    val ordered: Boolean,
    val cover: StrapiPicture,
    val legacyId: Long?,
    val longId: String,
    val freeAccess: StrapiAccess,
    val meditations: List<StrapiMeditation> = emptyList(),
    val localizations: List<StrapiLocalization>
)
