/*
 * An immutable snapshot of what the session end screen shows, changed by copying. The defaulted
 * fields start as null, false or absent, so a caller has to supply only the values drawn from the
 * finished session.
 */
package sessionend

import app.brarivel.navigation.UiText
import app.brarivel.ui.session.end.CompletedCourse

data class SessionEndState(
    val imageUrl: String,
    val title: UiText,
    val type: SessionType,
    val streakInfo: Int?,
    val sessionInfo: SessionInfo?,
    val meditatedWithYou: Int?,
    val sessionTitle: String,
    val setTitle: String?,
    val dailyQuoteUrl: String?,
    val ratingBlock: RatingBlock? = null,
    val reviewBlock: ReviewBlock? = null,
    val isLoading: Boolean = false,
    val canFavoriteAndShare: Boolean = false,
    val isFavourite: Boolean = false,
    val completedCourse: CompletedCourse? = null,
    val isCompletedCoursePopupVisible: Boolean = false,
    val isGuestPassAvailable: Boolean = false,
)
