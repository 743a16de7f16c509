/*
 * Lists the one-off events the session-end screen can receive. They are a review prompt, a rating
 * screen with optional preset stars, login, sharing a session or the daily quote (each with an
 * Instagram flag), and close.
 */
package app.brarivel.sessionend

import app.brarivel.ui.session.end.SessionEndData

sealed class SessionEndAction {
    data object TryToShowAppReview : SessionEndAction()
    data class ShowRatingScreen(
        val data: SessionEndData,
        val initialStars: Int?,
    ) : SessionEndAction()

    data object ShowLogin : SessionEndAction()

    data class ShareSession(
        val imageUrl: String,
        val title: String,
        val subtitle: String?,
        val isInstagramEnabled: Boolean,
    ) : SessionEndAction()

    data class ShareDailyQuote(
        val url: String,
        val backgroundUrl: String,
        val isInstagramEnabled: Boolean,
    ) : SessionEndAction()

    data object Close : SessionEndAction()
}
