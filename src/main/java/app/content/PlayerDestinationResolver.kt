/*
 * Decides where tapping a content item should lead and returns a NavigationAction instead of
 * navigating itself. resolveDestination reads the subscription state once and maps the
 * destination's runtime type to an action. Along the way it gates paid items behind the
 * subscription screen and may insert a mood dialog before playback. A final pass sends any
 * content-opening action to login when the user is not logged in. Multi-item sets open their list
 * screens instead of playing, and unknown types throw.
 */
package app.content

import dagger.Lazy
import app.brarivel.data.model.ArticleSetItem
import app.brarivel.data.model.BreathingExercise
import app.brarivel.data.model.From
import app.brarivel.data.model.MeditationKind
import app.brarivel.data.model.MeditationSet
import app.brarivel.data.model.MeditationWithSet
import app.brarivel.data.model.MusicSet
import app.brarivel.data.model.MusicTrackWithMusicSet
import app.brarivel.data.model.SetOrder
import app.brarivel.data.model.SleepStory
import app.brarivel.ui.player.model.PlayerItem
import app.content.strapi.StorageDataSource
import app.downloads.UserRepository
import app.brarivel.ui.player.model.PlayerType
import app.subscription.ObserveHasSubscription
import kotlinx.coroutines.flow.first

class PlayerDestinationResolver(
    private val observeHasSubscription: ObserveHasSubscription,
    private val lazyStorage: Lazy<StorageDataSource>,
    private val storageDataSource: StorageDataSource,
    private val userRepository: UserRepository,
) {
    /**
     * destination is typed Any and matched by runtime type. Anything outside the listed models
     * reaches error(), which throws IllegalStateException.
     */
    suspend fun resolveDestination(destination: Any, from: From): NavigationAction {
        // first() suspends until the flow emits, then stops collecting, so every check in this
        // call uses one snapshot of the subscription state.
        val hasSubscription = observeHasSubscription.hasSubscription.first()
        val action = when (destination) {
            is MeditationSet -> {
                // Only a set with exactly one meditation plays directly. Any other size, including
                // an empty set, opens the set screen.
                if (destination.meditations.size == 1) {
                    destination.meditations.first().let { track ->
                        if (track.needsSubscription && !hasSubscription) {
                            NavigationAction.NavigateToSubscription(from)
                        } else {
                            // The mood dialog appears unless never_show_mood_popup is stored as
                            // true. A missing key defaults to false, so the dialog shows until
                            // that flag is saved.
                            val showMoodDialog =
                                !lazyStorage.get().prefs.getBoolean("never_show_mood_popup", false)
                            // isFixedOrder reaches only the mood dialog; the direct player action
                            // does not take it.
                            val isFixedOrder = destination.order == SetOrder.FIXED
                            val item = PlayerItem.fromMeditation(track, destination, from)
                            if (showMoodDialog) {
                                NavigationAction.ShowMoodDialog(item, isFixedOrder, from)
                            } else {
                                NavigationAction.NavigateToPlayer(item)
                            }
                        }
                    }
                } else {
                    NavigationAction.NavigateToMeditationSetActivity(destination, from)
                }
            }

            is MeditationWithSet -> {
                val showMoodDialog =
                    !lazyStorage.get().prefs.getBoolean("never_show_mood_popup", false)
                val isFixedOrder = destination.set.order == SetOrder.FIXED
                val item = PlayerItem.fromMeditation(destination.meditation, destination.set, from)
                // Here the item is built before the subscription check, but the subscription check
                // still wins over the mood dialog.
                if (destination.meditation.needsSubscription && !hasSubscription) {
                    NavigationAction.NavigateToSubscription(from)
                } else if (showMoodDialog) {
                    NavigationAction.ShowMoodDialog(item, isFixedOrder, from)
                } else {
                    NavigationAction.NavigateToPlayer(item)
                }
            }

            is SleepStory -> {
                PlayerItem(
                    destination.id,
                    destination.title,
                    destination.description,
                    null,
                    destination.title,
                    destination.image,
                    destination.audios,
                    destination.needsSubscription,
                    from,
                    PlayerType.STORY,
                    -1,
                    emptyList(),
                    MeditationKind.NORMAL,
                    null,
                    destination.longId,
                    null,
                    null,
                    false
                ).let { item ->
                    if (destination.needsSubscription && !hasSubscription) {
                        NavigationAction.NavigateToSubscription(from)
                    } else if (!lazyStorage.get().prefs.getBoolean("never_show_mood_popup", false)) {
                        // Stories always pass true as the fixed-order flag to the mood dialog,
                        // while single music tracks pass false.
                        NavigationAction.ShowMoodDialog(item, true, from)
                    } else {
                        NavigationAction.NavigateToPlayer(item)
                    }
                }
            }

            is MusicSet -> {
                // Any size other than one, including an empty set, opens the set list, and a
                // single track goes to the branches below.
                if (destination.tracks.size != 1) {
                    NavigationAction.NavigateToMusicSetActivity(destination, from)
                } else if (destination.tracks.size == 1 && destination.tracks.first().needsSubscription && !hasSubscription) {
                    NavigationAction.NavigateToSubscription(from)
                } else {
                    // A one-track music set goes straight to the player with no mood dialog,
                    // unlike a MusicTrackWithMusicSet.
                    PlayerItem.fromMusicTrack(destination.tracks.first(), destination, from).let { m ->
                        NavigationAction.NavigateToPlayer(m)
                    }
                }
            }

            is MusicTrackWithMusicSet -> {
                val item = PlayerItem.fromMusicTrack(destination.track, destination.set, from)
                if (destination.track.needsSubscription && !hasSubscription) {
                    NavigationAction.NavigateToSubscription(from)
                } else if (!lazyStorage.get().prefs.getBoolean("never_show_mood_popup", false)) {
                    NavigationAction.ShowMoodDialog(item, false, from)
                } else {
                    NavigationAction.NavigateToPlayer(item)
                }
            }

            is ArticleSetItem -> {
                // Articles are gated by isLocked rather than needsSubscription.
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
                    // Until breathing_walkthrough_shown is stored as true, every launch goes to
                    // the intro first.
                    val breathingWalkthroughShown =
                        storageDataSource.prefs.getBoolean("breathing_walkthrough_shown", false)
                    if (breathingWalkthroughShown) {
                        NavigationAction.NavigateToBreathingPlayer(destination)
                    } else {
                        NavigationAction.NavigateToBreathingIntro(destination)
                    }
                }
            }

            else -> error("Unknown destination $destination")
        }
        // Subscription and list-screen actions skip the login check. So a logged-out
        // non-subscriber who taps paid content sees the subscription screen first.
        val needsAuth = action is NavigationAction.NavigateToPlayer ||
                action is NavigationAction.ShowMoodDialog ||
                action is NavigationAction.NavigateToArticleReader ||
                action is NavigationAction.NavigateToBreathingIntro ||
                action is NavigationAction.NavigateToBreathingPlayer
        // The login check runs only after the destination is chosen. A logged-out user who picks a
        // free item is sent to login with the same from value.
        return if (needsAuth && !userRepository.isLoggedIn()) {
            NavigationAction.NavigateToLogin(from)
        } else {
            action
        }
    }
}
