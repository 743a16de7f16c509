/*
 * Holds a recording's id, duration, optional narrator reference and audio file.
 */
package app.brarivel.data.model.strapi

class StrapiRecording(
    val id: Long,
    val duration: Long,
    val narrator: StrapiRef?,
    val audio: StrapiAudioFile
)
