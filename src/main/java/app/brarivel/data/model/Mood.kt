/*
 * Holds one logged mood entry (emoji, tags, comment), dated by its timestamp.
 */
package app.brarivel.data.model

import java.time.Instant

class Mood(
    val id: String,
    val comment: String,
    val mood: MoodEmojiTag?,
    val tags: List<MoodTag>,
    val timestamp: Instant
): HasDate {
    override val date: Instant
        get() = timestamp

    /**
     * Stops at the first harmful-habit tag. An empty tag list gives false.
     */
    val hasHarmfulHabitTag: Boolean
        get() {
            for (tag in tags) {
                if (tag.isHarmfulHabitTag) return true
            }
            return false
        }
}
