/*
 * Holds the see-all screen's UI state; before a section loads it has an empty title and list, a
 * LandscapeList layout and LIBRARY as source.
 */
package seeall

import app.brarivel.data.model.From
import app.brarivel.data.model.SectionLayout
import app.content.ContentCard
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf

data class SeeAllScreenState(
    val title: String = "",
    val layout: SectionLayout = SectionLayout.LandscapeList,
    val from: From = From.LIBRARY,
    val items: ImmutableList<ContentCard> = persistentListOf(),
)
