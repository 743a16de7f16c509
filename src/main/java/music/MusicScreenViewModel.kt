/*
 * Drives the music screen by merging the music tab content, the subscription status and the
 * novelty counter into card sections stored in its state. It also turns card and see-all clicks
 * into navigation side effects. Loading starts once, from init, and keeps collecting in
 * viewModelScope until the view model is cleared.
 */
package music

import android.os.Parcelable
import androidx.lifecycle.viewModelScope
import app.brarivel.data.model.From
import viewmodel.StateViewModel
import app.music.flow.MusicCollectionFlow
import app.content.ContentBlock
import app.content.NavigationAction
import app.content.toNavigationAction
import app.content.PlayerDestinationResolver
import app.content.strapi.StrapiDataSource
import app.content.strapi.TabsFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import app.brarivel.favorites.BraviTiaCounterUseCase
import app.subscription.ObserveHasSubscription

class MusicScreenViewModel(
    private val strapiDataSource: StrapiDataSource,
    private val observeHasSubscription: ObserveHasSubscription,
    private val braviTiaCounterUseCase: BraviTiaCounterUseCase,
    private val cardClickUseCase: PlayerDestinationResolver,
) : StateViewModel<MusicScreenState, NavigationAction>(MusicScreenState()) {

    init {
        viewModelScope.launch {
            // loadMusicItems returns as soon as the combined flow is launched, and that flow then
            // runs on its own in viewModelScope.
            loadMusicItems()
        }
    }

    private suspend fun loadMusicItems() {
        // Equal repeated tab values are dropped before they reach the music collection, so
        // unchanged content does not rebuild the cards. combine emits nothing until each of its
        // three flows has emitted at least once.
        val musicCollection = MusicCollectionFlow(
            TabsFlow(strapiDataSource.contentFlow).distinctUntilChanged(),
        )
        // Rebuilds the items whenever the music content, the subscription or the novelty badges change.
        combine(
            musicCollection,
            observeHasSubscription.hasSubscription,
            braviTiaCounterUseCase(),
        ) { collection, hasSubscription, noveltyCounter ->
            collection.toCardsContentBlocks(hasSubscription, noveltyCounter)
        }
            .onEach { items ->
                updateState(SetItemsReducer(this, items))
            }
            .launchIn(viewModelScope)
    }

    fun onCardClick(item: Parcelable, from: From) {
        // The destination is resolved inside a coroutine, and the result is posted as a side
        // effect for the screen to navigate.
        viewModelScope.launch {
            postSideEffect(cardClickUseCase.resolveDestination(item, from))
        }
    }

    fun onSeeAllClick(section: ContentBlock.CardsContentBlock) {
        // A section that maps to no action is ignored.
        section.toNavigationAction()?.let { postSideEffect(it) }
    }
}
