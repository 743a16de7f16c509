package ui.page2

import app.content2.ContentBlock
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf

/**
 * Page screen state.
 */
data class PageScreenState(
    val title: String = "",
    val sections: ImmutableList<ContentBlock.CardsContentBlock> = persistentListOf(),
)
