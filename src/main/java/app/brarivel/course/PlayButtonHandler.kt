/*
 * Toggles the favourite status of an item. Login is required first, then the unmark or add
 * coroutine is launched in viewModelScope according to item.isFavorite.
 */
package app.brarivel.course

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class PlayButtonHandler(
    private val viewModel: SetViewModel
) : (SetItem) -> Unit {
    override fun invoke(item: SetItem) {
        if (!viewModel.userRepository.isLoggedIn()) {
            viewModel.postSideEffect(SetEvent.ShowLogin)
        } else {
            if (item.isFavourite) {
                @Suppress("UNCHECKED_CAST")
                viewModel.viewModelScope.launch(block = FavouriteUnmarkCoroutine(viewModel, item, null) as suspend CoroutineScope.() -> Unit)
            } else {
                @Suppress("UNCHECKED_CAST")
                viewModel.viewModelScope.launch(block = AddToFavouriteClickAction(viewModel, item, null) as suspend CoroutineScope.() -> Unit)
            }
        }
    }
}
