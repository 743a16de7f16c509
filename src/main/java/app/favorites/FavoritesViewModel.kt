/*
 * Holds favorites screen state, setting from once at start. It then rebuilds the cards through
 * combine and toContentCards each time either the favorites flow or the subscription flow emits.
 * Navigation actions are the side-effect type, posted by callers such as OnCardClickSuspend.
 */
package app.favorites

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import app.content2.NavigationAction
import app.brarivel.data.model.From
import app.brarivel.favorites.ObserveFavorites
import app.subscription.update.ObserveHasSubscription
import app.content2.PlayerRouter
import viewmodel.StateViewModel
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

class FavoritesViewModel(
    savedStateHandle: SavedStateHandle,
    val observeFavorites: ObserveFavorites,
    val observeHasSubscription: ObserveHasSubscription,
    val playerRouter: PlayerRouter
) : StateViewModel<FavoritesScreenState, NavigationAction>(FavoritesScreenState()) {

    /**
     * valueOf throws on an unknown name, which runCatching turns into FAVORITES, and a missing key
     * also yields FAVORITES.
     */
    val from: From = runCatching { From.valueOf(savedStateHandle.get<String>("from") ?: "FAVORITES") }
        .getOrDefault(From.FAVORITES)

    init {
        updateState { copy(from = this@FavoritesViewModel.from) }

        viewModelScope.launch {
            combine(
                observeFavorites.favorites,
                observeHasSubscription.hasSubscription
            ) { favorites, hasSubscription ->
                favorites.toContentCards(hasSubscription)
            }
                .onEach { items -> updateState { copy(items = items) } }
                .launchIn(viewModelScope)
        }
    }

}
