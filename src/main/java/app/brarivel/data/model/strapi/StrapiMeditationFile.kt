/*
 * Pairs one audio file with its duration and optional voice; stories, songs and meditations all
 * use it.
 */
package app.brarivel.data.model.strapi

class StrapiMeditationFile(
    val id: Long,
    val duration: Long,
    val file: StrapiMeditationFileInfo,
    val voice: StrapiVoice?,
) {
}
