/*
 * Defines the closed set of screens a content page can send the user to, each subtype carrying
 * just the data its destination needs, with most also carrying the From origin; being sealed, a
 * when over it can cover every case without an else.
 */
package app.content2

import app.brarivel.data.model.ArticleSetItem
import app.brarivel.data.model.BreathingExercise
import app.brarivel.data.model.From
import app.brarivel.data.model.MeditationSet
import app.brarivel.data.model.MusicSet
import app.brarivel.ui.player.model.PlayerItem

sealed class NavigationAction {
    data class OpenUrl(val url: String) : NavigationAction()

    data class NavigateToPlayer(
        val playerItem: PlayerItem,
    ) : NavigationAction()

    /**
     * Carries the player item together with a flag and an origin, unlike NavigateToPlayer, which
     * carries the item alone.
     */
    data class ShowMoodDialog(
        val playerItem: PlayerItem,
        val alertOnPlayerExit: Boolean,
        val from: From,
    ) : NavigationAction()

    data class NavigateToBreathingPlayer(
        val exercise: BreathingExercise,
    ) : NavigationAction()

    /**
     * Built by toNavigationAction when no linked page exists; it differs from NavigateToPage by
     * also needing the section id.
     */
    data class NavigateToSeeAll(
        val pageDocumentId: String,
        val sectionId: Long,
        val title: String?,
        val from: From,
    ) : NavigationAction()

    data class NavigateToPage(
        val pageDocumentId: String,
        val title: String?,
        val from: From,
    ) : NavigationAction()

    data class NavigateToMeditationSetActivity(
        val payload: MeditationSet,
        val from: From,
    ) : NavigationAction()

    data class NavigateToMusicSetActivity(
        val payload: MusicSet,
        val from: From,
    ) : NavigationAction()

    data class NavigateToBreathingIntro(
        val exercise: BreathingExercise,
    ) : NavigationAction()

    data class NavigateToArticleReader(
        val articleSetItem: ArticleSetItem,
        val from: From,
    ) : NavigationAction()

    data class NavigateToFavorites(
        val from: From,
    ) : NavigationAction()

    data class NavigateToSubscription(
        val from: From,
    ) : NavigationAction()

    data class NavigateToLogin(
        val from: From,
    ) : NavigationAction()
}
