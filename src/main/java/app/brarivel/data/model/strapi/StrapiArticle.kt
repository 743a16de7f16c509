/*
 * Holds article body text, references, and an optional author reference and duration.
 */
package app.brarivel.data.model.strapi

class StrapiArticle(
    val author: StrapiRef?,
    val duration: Double?,
    val body: String,
    val references: List<StrapiArticleReference>
)
