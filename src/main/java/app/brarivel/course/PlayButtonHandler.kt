/*
 * Toggles the favourite status of an item. Login is required first, then the unmark or add
 * coroutine is launched in viewModelScope according to item.isFavorite.
 */
package app.brarivel.course

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

class PlayButtonHandler(
    private val viewModel: SetViewModel
) : (SetItem) -> Unit {
    override fun invoke(item: SetItem) {
        if (!viewModel.userRepository.isLoggedIn()) {
            viewModel.postSideEffect(SetEvent.ShowLogin)
        } else {
            if (item.isFavorite) {
                viewModel.viewModelScope.launch { FavouriteUnmarkCoroutine(viewModel, item)() }
            } else {
                viewModel.viewModelScope.launch { AddToFavouriteClickAction(viewModel, item)() }
            }
        }
    }
}
