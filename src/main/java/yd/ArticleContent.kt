/*
 * What the article reader shows: the article's text and cover, its set, reading time and author,
 * and whether it is a favorite. Empty until the article is loaded.
 */
package yd

data class ArticleContent(
    val title: String = "",
    val setTitle: String? = null,
    val coverImageUrl: String? = null,
    val durationMinutes: Int = 0,
    val authorName: String? = null,
    val authorDescription: String? = null,
    val body: String = "",
    val isFavorite: Boolean = false,
)
