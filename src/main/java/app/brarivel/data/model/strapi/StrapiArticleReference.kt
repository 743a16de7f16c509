/*
 * Holds a single article reference, which carries only its title text.
 */
package app.brarivel.data.model.strapi

class StrapiArticleReference(
    val title: String
)
