/*
 * Lists the mood choices. Each ties an emoji to a fixed string value, a localized label and an
 * icon resource. The string value need not match the constant name: DELIGHT holds "Excited" and
 * LOVE holds "Grateful".
 */
package app.brarivel.data.model

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import app.brarivel.R

enum class MoodEmojiTag(
    val emoji: String,
    val serializedValue: String,
    @StringRes val localized: Int,
    @DrawableRes val iconRes: Int,
) {
    HAPPINESS("😊", "Happy", R.string.moodTracker_happiness, R.drawable.ic_mood_happiness),
    DELIGHT("😋", "Excited", R.string.moodTracker_delight, R.drawable.ic_mood_delight),
    LOVE("😍", "Grateful", R.string.moodTracker_love, R.drawable.ic_mood_love),
    JOY("😌", "Joyful", R.string.moodTracker_joy, R.drawable.ic_mood_joy),
    CALM("🙂", "Calm", R.string.moodTracker_calm, R.drawable.ic_mood_calm),
    FATIGUE("😴", "Tired", R.string.moodTracker_fatigue, R.drawable.ic_mood_fatigue),
    DOUBT("😕", "Doubtful", R.string.moodTracker_doubt, R.drawable.ic_mood_doubt),
    BOREDOM("😐", "Bored", R.string.moodTracker_boredom, R.drawable.ic_mood_boredom),
    ANXIETY("😬", "Anxious", R.string.moodTracker_anxiety, R.drawable.ic_mood_anxiety),
    ANGER("😤", "Angry", R.string.moodTracker_anger, R.drawable.ic_mood_anger),
    STRESS("😣", "Stressed", R.string.moodTracker_stress, R.drawable.ic_mood_stress),
    SADNESS("😞", "Sad", R.string.moodTracker_sadness, R.drawable.ic_mood_sadness);

    companion object {
        /**
         * Scans every constant and compares emoji strings exactly. It returns null when no
         * constant matches, for example for an emoji not listed here.
         */
        fun fromEmoji(emoji: String): MoodEmojiTag? {
            return values().find { it.emoji == emoji }
        }
    }
}
