/*
 * Holds one meditation and its audio files, as listed inside a meditation set.
 */
package app.brarivel.data.model.strapi

class StrapiMeditation(
    val id: Long,
    val title: String?,
    val legacyId: Long?,
    val longId: String,
    val special: String?,
    val files: List<StrapiMeditationFile>,
)
