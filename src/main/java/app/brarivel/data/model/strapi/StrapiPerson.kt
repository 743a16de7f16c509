/*
 * Holds a person's name and gender, plus an optional subtitle, description and avatar picture.
 */
package app.brarivel.data.model.strapi

class StrapiPerson(
    val id: Long,
    val documentId: String?,
    val name: String,
    val subtitle: String?,
    val gender: String,
    val description: String?,
    val avatar: StrapiPicture?
)
