/*
 * Holds the favorites screen state and turns card clicks into navigation side effects. At creation
 * it reads the analytics source from saved state and stores it in the state. It then keeps the
 * card list in step with the favorites stream. Clicks are resolved to a player destination using
 * that same source.
 */
package app.brarivel.favorites

import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import app.brarivel.data.model.From
import viewmodel.BaseViewModel
import app.content.NavigationAction
import app.content.PlayerDestinationResolver
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import app.subscription.ObserveHasSubscription
import app.content.mapToCards
import app.content.toLayoutStyle
import app.brarivel.data.model.SectionLayout
import kotlinx.collections.immutable.toImmutableList

internal class FavoritesViewModel(
    savedStateHandle: SavedStateHandle,
    private val observeFavorites: ObserveFavorites,
    private val observeHasSubscription: ObserveHasSubscription,
    private val playerDestinationResolver: PlayerDestinationResolver,
) : BaseViewModel<FavoritesScreenState, NavigationAction>(FavoritesScreenState()) {

    /**
     * A missing "from" key falls back to FAVORITES. A name that is not a From constant makes
     * valueOf throw, and runCatching turns that into FAVORITES as well.
     */
    private val from = (savedStateHandle.get<String>("from") ?: "FAVORITES")
        .let { runCatching { From.valueOf(it) } }
        .getOrDefault(From.FAVORITES)

    init {
        updateState {
            copy(from = this@FavoritesViewModel.from)
        }

        viewModelScope.launch {
            // The list is emitted again whenever favorites or subscription status changes, but
            // only the favorites list reaches the state.
            combine(
                observeFavorites.favorites,
                observeHasSubscription.hasSubscription,
            ) { favorites, hasSubscription ->
                // Every favorite is shown as a square-grid card, whatever section it came from.
                favorites.mapToCards(hasSubscription, SectionLayout.SquareGrid.toLayoutStyle())
            }
                .onEach { favoriteCards ->
                    updateState { copy(items = favoriteCards.toImmutableList()) }
                }
                .launchIn(viewModelScope)
        }
    }

    fun onCardClick(card: Parcelable) {
        viewModelScope.launch {
            val destination = playerDestinationResolver.resolveDestination(card, from)
            postSideEffect(destination)
        }
    }
}
