/*
 * Holds one song from a music set, with its audio files.
 */
package app.brarivel.data.model.strapi

class StrapiSong(
    val id: Long,
    val title: String?,
    val description: String?,
    val legacyId: Long?,
    val longId: String,
    val files: List<StrapiMeditationFile>,
)
