/*
 * Holds a page's ids, its key and its list of sections.
 */
package app.brarivel.data.model.strapi

class StrapiPage(
    val id: Long,
    val documentId: String?,
    val key: String,
    val sections: List<StrapiPageSection>
)
