/*
 * Fixed player tags. Each pairs a string id with a localized label resource, as the Tag interface
 * requires.
 */
package app.brarivel.data.model

import androidx.annotation.StringRes
import app.brarivel.R

enum class VelteLinTag(
    override val id: String,
    @StringRes override val localized: Int
) : Tag {
    MENTOR_VOICE("mentorVoice", R.string.player_mentorVoice),
    VOICE_FLOW("voiceFlow", R.string.player_voiceFlow),
    SESSION_CONTENT("session_content", R.string.player_sessionContent);
}
