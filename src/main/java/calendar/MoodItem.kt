/*
 * A saved mood in the calendar history: the mood's name as title (icon), its emoji, tags and
 * comment, whether it is marked harmful, and whether its note is shown expanded.
 */
package calendar

import app.brarivel.data.model.MoodEmojiTag
import app.brarivel.data.model.MoodTag
import app.brarivel.navigation.UiText
import kotlinx.collections.immutable.ImmutableList
import java.time.Instant

data class MoodItem(
    val timestamp: Instant,
    val id: String,
    val icon: UiText,
    val mood: MoodEmojiTag,
    val tags: ImmutableList<MoodTag>,
    val comment: String?,
    val hasHarmfulContent: Boolean,
    val isNoteExpanded: Boolean,
) : HistoryEntry {
    override val date: Instant
        get() = timestamp
}
