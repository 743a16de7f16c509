/*
 * One tab section listing content by id; __component and style stay raw strings, and each id list
 * may be null.
 */
package app.brarivel.data.model.strapi

class StrapiTabSection(
    val id: Long,
    val title: String?,
    val subtitle: String?,
    val __component: String,
    val style: String?,
    val meditationSets: List<StrapiTabId>?,
    val bedtimeStories: List<StrapiTabId>?,
    val melodySets: List<StrapiTabId>?,
)
