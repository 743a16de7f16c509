/*
 * Decides what pressing play does on a set screen by posting side effects to the view model. Music
 * sets act on an item taken from the items list. Meditation sets act on the current item, or post
 * a start-over prompt once everything is completed. In both cases a locked item leads to the
 * subscription screen and a logged-out user gets the login prompt.
 */
package app.brarivel.course

import app.content.NavigationAction
import app.brarivel.data.model.From

public suspend fun PlayButtonClickContinuation(viewModel: SetViewModel) {
    if (viewModel.setType == "musicSet") {
        // If no item comes back, nothing is posted.
        viewModel.value.items.firstOrNull()?.let { setItem ->
            if (setItem.isLocked) {
                viewModel.postSideEffect(
                    SetEvent.NavigateToDestination(
                        NavigationAction.NavigateToSubscription(
                            From.SET
                        )
                    )
                )
            } else {
                if (!viewModel.userRepository.isLoggedIn()) {
                    viewModel.postSideEffect(SetEvent.ShowLogin)
                } else {
                    // A null playerItem returns from the let block, so no navigation is posted for
                    // that item.
                    viewModel.postSideEffect(
                        SetEvent.NavigateToDestination(
                            NavigationAction.NavigateToPlayer(
                                setItem.playerItem ?: return@let
                            )
                        )
                    )
                }
            }
        }
    } else {
        if (viewModel.value.isAllCompleted) {
            viewModel.postSideEffect(SetEvent.ShowStartOverDialog)
        } else {
            viewModel.value.currentItem()?.let { setItem ->
                if (setItem.isLocked) {
                    viewModel.postSideEffect(
                        SetEvent.NavigateToDestination(
                            NavigationAction.NavigateToSubscription(
                                From.SET
                            )
                        )
                    )
                } else {
                    if (!viewModel.userRepository.isLoggedIn()) {
                        viewModel.postSideEffect(SetEvent.ShowLogin)
                    } else {
                        // Meditation sets hand the item to the view model instead of navigating to
                        // the player here.
                        viewModel.onPlayClicked(setItem)
                    }
                }
            }
        }
    }
}
