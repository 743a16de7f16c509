/*
 * Immutable screen state for favorites, starting as a square grid with the FAVORITES origin and no
 * cards until the view model fills them.
 */
package app.favorites

import app.content2.ContentCard
import app.brarivel.data.model.From
import app.brarivel.data.model.SectionLayout
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf

data class FavoritesScreenState(
    val layout: SectionLayout = SectionLayout.SquareGrid,
    val from: From = From.FAVORITES,
    val items: ImmutableList<ContentCard> = persistentListOf()
)
