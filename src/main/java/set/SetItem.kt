/*
 * Holds one displayed row of a set: playerItem is filled for sessions and tracks, and articleItem
 * for articles.
 */
package set

import app.brarivel.course.ItemState
import app.brarivel.data.model.ArticleSetItem
import app.brarivel.ui.player.model.PlayerItem
import glide.Text

data class SetItem(
    val id: String,
    val legacyId: Long?,
    val number: String,
    val title: String,
    val length: Text?,
    val state: ItemState,
    val isLocked: Boolean,
    val isFavorite: Boolean,
    val playerItem: PlayerItem?,
    val articleItem: ArticleSetItem?,
)
