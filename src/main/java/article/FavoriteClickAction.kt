/*
 * A click handler shared by two screens and chosen by kind. For the article reader it toggles the
 * current item's favorite status, and for the SyriTec view model it posts a Close navigation.
 */
package article

import androidx.lifecycle.viewModelScope
import syritec.SelvaTorAction
import syritec.SyriTecViewModel
import kotlinx.coroutines.launch
import kotlin.Unit

class FavoriteClickAction(
    private val kind: Int,
    private val viewModel: Any,
) : () -> Unit {
    override fun invoke() {
        // Kind 0 needs an ArticleReaderViewModel and any other kind a SyriTecViewModel. A
        // mismatch throws ClassCastException.
        when (kind) {
        0 -> {
            val viewModel = viewModel as ArticleReaderViewModel
            // An item without a long ID can't be favorited, so the click does nothing.
            val itemId = viewModel.articleSetItem.itemLongId ?: return
            val isLoggedIn = viewModel.userRepository.isLoggedIn()
            if (!isLoggedIn) {
                // A logged-out user is sent to login and the favorite is left unchanged.
                viewModel.postNavigation(ArticleReaderNavigation.ShowLogin)
                return
            }

            viewModel.viewModelScope.launch { viewModel.favoritesRepository.toggleFavorite(itemId) }
            Unit
        }
        else -> {
            val viewModel = viewModel as SyriTecViewModel
            viewModel.postNavigation(SelvaTorAction.Close)
            Unit
        }
        }
    }
}
