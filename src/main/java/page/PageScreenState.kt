/*
 * Immutable screen state with the page title and its card sections, both empty by default.
 */
package page

import app.content.ContentBlock.CardsContentBlock
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf

data class PageScreenState(val title: String = "", val sections: ImmutableList<CardsContentBlock> = persistentListOf())
