/*
 * An immutable snapshot of everything the session-end screen shows. The view model replaces it as
 * a whole, and the defaults cover the rating block and the loading, sharing and favorite flags.
 */
package app.brarivel.sessionend

import glide.Text

data class SessionEndState(
    val imageUrl: String,
    val title: Text,
    val type: SessionType,
    val streakInfo: Int?,
    val sessionInfo: SessionInfo?,
    val meditatedWithYou: Int?,
    val sessionTitle: String,
    val setTitle: String?,
    val dailyQuoteUrl: String?,
    val ratingBlock: RatingBlock? = null,
    val isLoading: Boolean = false,
    val canFavoriteAndShare: Boolean = false,
    val isFavourite: Boolean = false,
)
