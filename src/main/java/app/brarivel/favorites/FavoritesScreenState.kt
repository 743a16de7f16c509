/*
 * Immutable snapshot of the favorites screen, starting as an empty square grid tagged FAVORITES
 * until the view model copies in real values.
 */
package app.brarivel.favorites

import app.brarivel.data.model.From
import app.brarivel.data.model.SectionLayout
import app.content.ContentCard
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf

internal data class FavoritesScreenState(
    val layout: SectionLayout = SectionLayout.SquareGrid,
    val from: From = From.FAVORITES,
    val items: ImmutableList<ContentCard> = persistentListOf(),
)
