package app.brarivel.data.model

import androidx.annotation.StringRes
import app.brarivel.R

/**
 * Tags a mood entry can carry; the harmful-habit tags mark entries about a recovery goal. Stored
 * by id, read back ignoring case.
 */
enum class MoodTag(
    override val id: String,
    @StringRes override val localized: Int,
    val isHarmfulHabitTag: Boolean,
) : Tag {
    ALCOHOL("Alcohol", R.string.moodTracker_alcohol, true),
    SMOKING("Smoking", R.string.moodTracker_smoking, true),
    GAMBLING("Gambling", R.string.moodTracker_gambling, true);

    companion object {
        fun deserialize(value: String): MoodTag? = entries.firstOrNull { it.id.equals(value, ignoreCase = true) }
    }
}
