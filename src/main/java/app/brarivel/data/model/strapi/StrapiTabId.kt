/*
 * Refers to a set or story by its id alone, as a tab section lists them.
 */
package app.brarivel.data.model.strapi

class StrapiTabId(
    val id: Long,
)
