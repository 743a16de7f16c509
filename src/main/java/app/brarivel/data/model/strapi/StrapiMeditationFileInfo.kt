/*
 * Holds the id and url of one stored audio file.
 */
package app.brarivel.data.model.strapi

class StrapiMeditationFileInfo(
    val id: Long,
    val url: String,
)
