/*
 * What the article reader shows: the article's text and cover, its set, reading time and author,
 * image and description, references, and whether it is (or can be) a favorite. Empty until the
 * article is loaded.
 */
package yd

import app.brarivel.data.model.ArticleReference

data class ArticleContent(
    val title: String = "",
    val setTitle: String? = null,
    val coverImageUrl: String? = null,
    val durationMinutes: Int = 0,
    val authorName: String? = null,
    val authorImageUrl: String? = null,
    val authorDescription: String? = null,
    val body: String = "",
    val references: List<ArticleReference> = emptyList(),
    val isFavorite: Boolean = false,
    val showFavorite: Boolean = false,
)
