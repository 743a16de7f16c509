/*
 * Handles a tap on a set item. A locked item leads to the subscription screen. Otherwise the
 * item's state decides between nothing, the login screen, playback or reading, and the "complete
 * previous item" hint.
 */
package app.brarivel.course

import app.content.NavigationAction
import app.brarivel.data.model.From

class SetStateHandler(
    private val viewModel: SetViewModel
) : (SetItem) -> Unit {
    override fun invoke(item: SetItem) {
        when {
            // isLocked is checked before state, so a locked item never reaches the login check or
            // onPlayClicked.
            item.isLocked -> viewModel.postSideEffect(
                SetEvent.NavigateToDestination(
                    NavigationAction.NavigateToSubscription(From.SET)
                )
            )
            else -> when (item.state) {
                // A LOCKED state on an item whose isLocked is false does nothing.
                ItemState.UNAVAILABLE -> { }
                ItemState.COMPLETED, ItemState.CURRENT, ItemState.UNORDERED, ItemState.UNORDERED_COMPLETED -> {
                    // Without a login, the user is sent to log in and onPlayClicked is not called.
                    if (!viewModel.userRepository.isLoggedIn()) {
                        viewModel.postSideEffect(SetEvent.ShowLogin)
                    } else {
                        viewModel.onPlayClicked(item)
                    }
                }
                ItemState.NEXT -> {
                    viewModel.postSideEffect(SetEvent.ShowCompletePreviousItemHint)
                }
            }
        }
    }
}
