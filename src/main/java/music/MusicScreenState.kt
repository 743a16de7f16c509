/*
 * Holds the music screen's card sections; a new state starts with none.
 */
package music

import app.content.ContentBlock

data class MusicScreenState(
    val items: List<ContentBlock.CardsContentBlock> = emptyList(),
)
