/*
 * Holds a page section's texts, its layout, an optional linked page reference and its card
 * references.
 */
package app.brarivel.data.model.strapi

class StrapiPageSection(
    val id: Long,
    val title: String?,
    val subtitle: String?,
    val special: String?,
    val layout: String?,
    val linkedPage: StrapiRef? = null,
    val cards: List<StrapiRef>,
)
