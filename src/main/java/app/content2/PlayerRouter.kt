/*
 * Turns a chosen piece of content into a NavigationAction. route reads the subscription flag once,
 * then branches on the destination's runtime type. The branches that open content first send users
 * without a subscription to the subscription screen when the item needs one. They then choose
 * between playing directly, showing the mood dialog (unless neverShowMoodPopup is set), or opening
 * the article reader or a breathing screen. Afterwards, any content-opening action is replaced by
 * a login navigation when the user is not logged in, so the subscription check always comes before
 * the login check.
 */
package app.content2

import analytics.logging.AnalyticsLogger
import user.UserRepository
import storage.StorageDataSource
import app.brarivel.data.model.ArticleSetItem
import app.brarivel.data.model.BreathingExercise
import media.ContentType
import app.brarivel.data.model.From
import app.brarivel.data.model.MeditationKind
import app.brarivel.data.model.MeditationSet
import app.brarivel.data.model.MeditationWithSet
import app.brarivel.data.model.MusicSet
import app.brarivel.data.model.MusicTrackWithMusicSet
import app.brarivel.data.model.SetOrder
import app.brarivel.data.model.SleepStory
import app.brarivel.ui.player.model.PlayerItem
import app.subscription.update.ObserveHasSubscription
import kotlinx.coroutines.flow.first

/**
 * Resolves where a piece of content should take the user.
 * */
class PlayerRouter(
    private val observeHasSubscription: ObserveHasSubscription,
    private val settingsHolder: AnalyticsLogger,
    private val storageDataSource: StorageDataSource,
    private val userRepository: UserRepository,
) {
    /**
     * Suspends until the subscription flow emits its first value and uses that snapshot for the
     * whole decision. Throws IllegalStateException for any destination type not handled below.
     */
    suspend fun route(destination: Any, from: From): NavigationAction {
        val hasSubscription = observeHasSubscription.hasSubscription.first()
        val navigation = when (destination) {

            // A set with a single meditation is played directly,
            // otherwise the set screen is opened.
            is MeditationSet -> {
                // Only exactly one meditation plays directly; an empty set or one with several
                // meditations opens the set screen without a subscription check.
                if (destination.meditations.size == 1) {
                    val meditation = destination.meditations.single()
                    val needsSubscription = meditation.needsSubscription
                    if (needsSubscription && !hasSubscription) {
                        NavigationAction.NavigateToSubscription(from)
                    } else {
                        val item = PlayerItem.PlayerItemFactory.fromMeditation(
                            meditation = meditation,
                            set = destination,
                            origin = from
                        )
                        // shouldExit is true only for FIXED-order sets. Only the mood dialog
                        // receives it; the direct player path has no such flag.
                        val shouldExit = destination.order == SetOrder.FIXED
                        val show = !settingsHolder.neverShowMoodPopup
                        if (show) {
                            NavigationAction.ShowMoodDialog(
                                playerItem = item,
                                shouldExit = shouldExit,
                                from = from
                            )
                        } else {
                            NavigationAction.NavigateToPlayer(item)
                        }
                    }
                } else {
                    NavigationAction.NavigateToMeditationSetActivity(destination, from)
                }
            }

            is MeditationWithSet -> {
                val item = PlayerItem.PlayerItemFactory.fromMeditation(
                    meditation = destination.meditation,
                    set = destination.set,
                    origin = from
                )
                val shouldExit = destination.set.order == SetOrder.FIXED
                // Same precedence as the single-meditation case: the subscription gate comes
                // first, then the mood dialog, then the player.
                when {
                    destination.meditation.needsSubscription && !hasSubscription ->
                        NavigationAction.NavigateToSubscription(from)

                    !settingsHolder.neverShowMoodPopup -> NavigationAction.ShowMoodDialog(
                        playerItem = item,
                        shouldExit = shouldExit,
                        from = from
                    )

                    else -> NavigationAction.NavigateToPlayer(item)
                }
            }

            is SleepStory -> {
                // Stories are built inline as STORY items with no course data (position -1, empty
                // list), no set and no end meditation. The story title also fills meditationTitle.
                val item = PlayerItem(
                    id = destination.id,
                    title = destination.title,
                    description = destination.description,
                    instructor = null,
                    meditationTitle = destination.title,
                    image = destination.image,
                    audios = destination.audios,
                    needsSubscription = destination.needsSubscription,
                    from = from,
                    type = ContentType.STORY,
                    coursePosition = -1,
                    courseItems = emptyList(),
                    needsSound = MeditationKind.NORMAL,
                    playerSound = null,
                    meditationId = destination.longId,
                    setId = null,
                    endMeditationId = null,
                    showEndMeditation = false,
                )
                when {
                    destination.needsSubscription && !hasSubscription -> {
                        NavigationAction.NavigateToSubscription(from)
                    }

                    // Stories always pass shouldExit true to the mood dialog.
                    !settingsHolder.neverShowMoodPopup ->
                        NavigationAction.ShowMoodDialog(
                            playerItem = item,
                            shouldExit = true,
                            from = from
                        )

                    else -> NavigationAction.NavigateToPlayer(item)
                }
            }

            // Music Sets can have more than one track.
            // If only one track was found go ahead play it
            is MusicSet -> {
                when {
                    // Any count other than one, including zero tracks, opens the set screen. That
                    // action is not in the login list below, so it also passes for logged-out
                    // users.
                    destination.tracks.size != 1 -> {
                        NavigationAction.NavigateToMusicSetActivity(destination, from)
                    }

                    // Reached only with exactly one track, so single() cannot throw here.
                    destination.tracks.size == 1 && destination.tracks.single().needsSubscription && !hasSubscription -> {
                        NavigationAction.NavigateToSubscription(from)
                    }

                    else -> {
                        // An unlocked single track skips the mood dialog and goes straight to the
                        // player, whatever neverShowMoodPopup says.
                        val item = PlayerItem.PlayerItemFactory.fromMusicTrack(
                            track = destination.tracks.single(),
                            set = destination,
                            origin = from
                        )
                        NavigationAction.NavigateToPlayer(item)
                    }
                }
            }

            is MusicTrackWithMusicSet -> {
                val item = PlayerItem.PlayerItemFactory.fromMusicTrack(
                    track = destination.track,
                    set = destination.set,
                    origin = from
                )
                when {
                    destination.track.needsSubscription && !hasSubscription ->
                        NavigationAction.NavigateToSubscription(from)

                    // Tracks opened together with their set pass shouldExit false.
                    !settingsHolder.neverShowMoodPopup -> NavigationAction.ShowMoodDialog(
                        playerItem = item,
                        shouldExit = false,
                        from = from
                    )

                    else -> NavigationAction.NavigateToPlayer(item)
                }
            }

            is ArticleSetItem -> {
                // Articles are gated on isLocked, not needsSubscription, which matches the lock
                // rule used for article badges.
                if (destination.isLocked && !hasSubscription) {
                    NavigationAction.NavigateToSubscription(from)
                } else {
                    NavigationAction.NavigateToArticleReader(destination, from)
                }
            }

            is BreathingExercise -> {
                if (destination.needsSubscription && !hasSubscription) {
                    NavigationAction.NavigateToSubscription(from)
                } else {
                    // The intro is shown until storage reports that the breathing walkthrough was
                    // seen; this method only reads that flag.
                    val walkthroughShown = storageDataSource.isBreathingWalkthroughShown
                    if (walkthroughShown) {
                        NavigationAction.NavigateToBreathingPlayer(destination)
                    } else {
                        NavigationAction.NavigateToBreathingIntro(destination)
                    }
                }
            }

            else -> throw IllegalStateException("Unknown destination $destination")
        }
        // Opening content requires a logged-in user
        return if ((navigation is NavigationAction.NavigateToPlayer ||
                navigation is NavigationAction.ShowMoodDialog ||
                navigation is NavigationAction.NavigateToArticleReader ||
                navigation is NavigationAction.NavigateToBreathingIntro ||
                navigation is NavigationAction.NavigateToBreathingPlayer) &&
            !userRepository.isLoggedIn()
        ) {
            // Only the five content-opening actions are redirected to login. Subscription and
            // set-screen actions pass through unchanged, so a logged-out user without a
            // subscription is sent to the subscription screen first.
            NavigationAction.NavigateToLogin(from)
        } else {
            navigation
        }
    }
}
