/*
 * Handles the play button. Music sets act on their first item and open the player with its player
 * item. Other sets show a start-over dialog once everything is completed, and otherwise pass the
 * current item to the view model. Both paths send locked items to the subscription screen first
 * and then ask logged-out users to log in.
 */
package set

import app.content2.NavigationAction
import app.brarivel.data.model.From

internal class PlayButtonClickAction(
    private val viewModel: SetViewModel,
) {
    operator fun invoke() {
        if (viewModel.setType == "musicSet") {
            // An empty item list means nothing happens.
            val item = viewModel.value.items.firstOrNull() ?: return
            when {
                // The lock is checked before login, so a logged-out user on a locked item is sent
                // to subscription, not to login.
                item.isLocked -> {
                    viewModel.postSideEffect(SetScreenEffect.NavigateToDestination(NavigationAction.NavigateToSubscription(From.SET)))
                }

                !viewModel.userRepository.isLoggedIn() -> {
                    viewModel.postSideEffect(SetScreenEffect.ShowLogin)
                }
                else -> {
                    // A music item with no player item is ignored silently.
                    val playerItem = item.playerItem ?: return
                    viewModel.postSideEffect(SetScreenEffect.NavigateToDestination(NavigationAction.NavigateToPlayer(playerItem)))
                }
            }
        } else {
            if (viewModel.value.isAllCompleted) {
                viewModel.postSideEffect(SetScreenEffect.ShowStartOverDialog)
                return
            }
            // With no current item, nothing is posted.
            val item = viewModel.value.getCurrentItem() ?: return
            when {
                item.isLocked -> {
                    viewModel.postSideEffect(SetScreenEffect.NavigateToDestination(NavigationAction.NavigateToSubscription(From.SET)))
                }

                !viewModel.userRepository.isLoggedIn() -> {
                    viewModel.postSideEffect(SetScreenEffect.ShowLogin)
                }
                else -> {
                    viewModel.onPlayerItemClicked(item)
                }
            }
        }
    }
}
