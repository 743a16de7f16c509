/*
 * Lists the navigation requests a feed screen can emit, each carrying only what its destination
 * needs. Most also carry a From value that records where the request started. Because the class is
 * sealed, a `when` over it can be exhaustive, so adding a subclass forces every such handler to
 * deal with it. As data classes, two requests with equal fields compare equal.
 */
package app.content

import app.brarivel.data.model.ArticleSetItem
import app.brarivel.data.model.BreathingExercise
import app.brarivel.data.model.From
import app.brarivel.data.model.MeditationSet
import app.brarivel.data.model.MusicSet
import app.brarivel.ui.player.model.PlayerItem

sealed class NavigationAction {
    data class NavigateToPlayer(val playerItem: PlayerItem) : NavigationAction()
    data class NavigateToMeditationSetActivity(val payload: MeditationSet, val from: From) : NavigationAction()
    data class NavigateToMusicSetActivity(val payload: MusicSet, val from: From) : NavigationAction()
    data class NavigateToLogin(val from: From) : NavigationAction()
    data class NavigateToSubscription(val from: From) : NavigationAction()
    data class OpenUrl(val url: String) : NavigationAction()
    /**
     * Besides the item to play, this carries a flag for alerting when the player exits.
     */
    data class ShowMoodDialog(val playerItem: PlayerItem, val alertOnPlayerExit: Boolean, val from: From) :
        NavigationAction()

    data class NavigateToFavorites(val from: From) : NavigationAction()
    /**
     * Points to one section of a page by the page's document id and the section's id.
     */
    data class NavigateToSeeAll(val pageDocumentId: String, val sectionId: Long, val title: String?, val from: From) :
        NavigationAction()

    data class NavigateToPage(val pageDocumentId: String, val title: String?, val from: From) : NavigationAction()
    data class NavigateToBreathingIntro(val exercise: BreathingExercise) : NavigationAction()
    data class NavigateToBreathingPlayer(val exercise: BreathingExercise) : NavigationAction()
    data class NavigateToArticleReader(val articleSetItem: ArticleSetItem, val from: From) : NavigationAction()
}
