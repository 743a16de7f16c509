/*
 * Describes a narrator voice with name, gender string, optional subtitle and avatar picture.
 */
package app.brarivel.data.model.strapi

class StrapiVoice(
    val id: Long,
    val name: String,
    val gender: String,
    val subtitle: String?,
    val avatar: StrapiPicture,
)
