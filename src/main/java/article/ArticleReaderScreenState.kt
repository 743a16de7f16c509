/*
 * Immutable UI state for the article reader. The defaults describe an empty article before
 * loading, and favorite controls stay unavailable until favorite IDs arrive.
 */
package article

import app.brarivel.data.model.ArticleReference
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf

data class ArticleReaderScreenState(
    val title: String = "",
    val subtitle: String? = null,
    val coverUrl: String? = null,
    val durationMinutes: Int = 0,
    val authorName: String? = null,
    val authorAvatarUrl: String? = null,
    val authorBio: String? = null,
    val body: String = "",
    val references: ImmutableList<ArticleReference> = persistentListOf(),
    val isFavorite: Boolean = false,
    val isFavoriteAvailable: Boolean = false,
)
