/*
 * A closed set of one-off commands. Each is a singleton object when it needs no data, or a data
 * class carrying its arguments, so a consumer can handle all of them with an exhaustive when
 * expression.
 */
package sessionend

import app.brarivel.ui.session.end.CompletedCourse
import app.brarivel.ui.session.end.SessionEndData

sealed class SessionEndEffect {
    data object Close : SessionEndEffect()
    data object TryToShowAppReview : SessionEndEffect()
    /**
     * initialStars is nullable, so the rating screen can open with no stars preselected.
     */
    data class ShowRatingScreen(val data: SessionEndData, val initialStars: Int?) : SessionEndEffect()
    data object ShowLogin : SessionEndEffect()
    data class ShareSession(
        val imageUrl: String,
        val title: String,
        val subtitle: String?,
        val isInstagramEnabled: Boolean
    ) : SessionEndEffect()
    data class ShareDailyQuote(
        val url: String,
        val backgroundUrl: String,
        val isInstagramEnabled: Boolean
    ) : SessionEndEffect()
    data object NavigateToGuestPass : SessionEndEffect()
    data class ShareCompletedCourse(
        val course: CompletedCourse,
        val isInstagramEnabled: Boolean
    ) : SessionEndEffect()
    data object OpenStoreReview : SessionEndEffect()
}
