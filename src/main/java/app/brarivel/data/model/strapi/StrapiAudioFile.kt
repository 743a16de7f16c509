/*
 * Holds an audio file's numeric id, optional document id and URL.
 */
package app.brarivel.data.model.strapi

class StrapiAudioFile(
    val id: Long,
    val documentId: String?,
    val url: String,
)
