/*
 * Holds one daily meditation parsed by Gson, with its audio files and cover; the JSON key
 * published_at fills publishedAt, and other keys match property names.
 */
package app.brarivel.data.model.strapi

import java.util.Date
import com.google.gson.annotations.SerializedName

class StrapiDailyMeditation(
    val id: Long,
    val title: String?,
    val subtitle: String?,
    val legacyId: Long?,
    val longId: String,
    val special: String?,
    val files: List<StrapiMeditationFile>,
    val cover: StrapiPicture,
    @SerializedName("published_at")
    val publishedAt: Date
)
