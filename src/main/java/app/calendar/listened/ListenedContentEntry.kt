/*
 * One row of listening history: when it happened, its image, its titles and its content kind.
 */
package app.calendar.listened

import glide.Text
import java.time.Instant

data class ListenedContentEntry(
    override val date: Instant,
    val imageUrl: String,
    val title: Text.DateText,
    val subtitle: Text.DateText?,
    val contentType: ListenedContentType,
) : ListenedContentItem
