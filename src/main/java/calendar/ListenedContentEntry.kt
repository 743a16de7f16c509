/*
 * Holds one calendar row: when it was listened to, its image, title, optional subtitle and content
 * type.
 */
package calendar

import app.brarivel.navigation.UiText
import java.time.Instant

data class ListenedContentEntry(
    override val date: Instant,
    val imageUrl: String,
    val title: UiText.LabelText,
    val subtitle: UiText.LabelText?,
    val contentType: ListenedContentType,
) : HistoryEntry
