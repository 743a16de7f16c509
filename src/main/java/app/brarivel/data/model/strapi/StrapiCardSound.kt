/*
 * Holds a card sound's id, whole-number duration and required audio file.
 */
package app.brarivel.data.model.strapi

class StrapiCardSound(
    val id: Long,
    val duration: Long,
    val audio: StrapiAudioFile
)
