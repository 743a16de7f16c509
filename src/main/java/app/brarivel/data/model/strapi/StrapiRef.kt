/*
 * Points to another entry by its numeric id and optional document id.
 */
package app.brarivel.data.model.strapi

class StrapiRef(
    val id: Long,
    val documentId: String?,
)
