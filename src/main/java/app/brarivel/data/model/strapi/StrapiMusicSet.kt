/*
 * Holds a set of songs, kept in the melodies list, with cover and access setting; the JSON key
 * published_at fills publishedAt.
 */
package app.brarivel.data.model.strapi

import java.util.Date
import com.google.gson.annotations.SerializedName

class StrapiMusicSet(
    val id: Long,
    val title: String?,
    val description: String?,
    val legacyId: Long?,
    val longId: String,
    val melodies: List<StrapiSong>,
    val freeAccess: StrapiAccess,
    val cover: StrapiPicture,
    @SerializedName("published_at")
    val publishedAt: Date,
) {
}
