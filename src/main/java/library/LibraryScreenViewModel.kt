/*
 * Builds the library screen state from one combined stream. On creation the view model loads
 * dictor id and name pairs once. It then combines catalog content, subscription status and home
 * badge items, with SubscribeToLibraryMapper as the transform over those pairs. Every combined
 * value goes to SubscribeToLibraryEmitter. cardClickUseCase is public so card click actions can
 * reach it.
 */
package library

import android.os.Parcelable
import androidx.lifecycle.viewModelScope
import app.brarivel.data.model.From
import app.content.toNavigationAction
import loader.DataLoader
import app.content.strapi.TabsFlow
import viewmodel.BaseViewModel
import app.content.NavigationAction
import app.content.PlayerDestinationResolver
import app.brarivel.favorites.BraviTiaCounterUseCase
import app.brarivel.data.model.TabSection
import app.brarivel.favorites.NoveltyBadges
import app.content.ContentBlock
import app.content.strapi.StrapiDataSource
import dagger.Lazy
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import app.subscription.ObserveHasSubscription
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

class LibraryScreenViewModel constructor(
    private val client: Lazy<StrapiDataSource>,
    private val observeHasSubscription: ObserveHasSubscription,
    private val dictorRepository: DataLoader,
    private val braviTiaCounterUseCase: BraviTiaCounterUseCase,
    val cardClickUseCase: PlayerDestinationResolver,
) : BaseViewModel<LibraryScreenState, NavigationAction>(LibraryScreenState()) {

    init {
        // Runs in viewModelScope, so the load and the collection started inside it are cancelled
        // together when the view model is cleared.
        viewModelScope.launch {
            loadDictors()
        }
    }

    fun onCardClick(item: Parcelable, from: From) {
        viewModelScope.launch { CardClickAction(this@LibraryScreenViewModel, item, from).run() }
    }

    fun onSeeAllClick(section: ContentBlock.CardsContentBlock) {
        // A section that maps to no action is ignored.
        section.toNavigationAction()?.let { postSideEffect(it) }
    }

    suspend fun loadDictors() {
        // runCatching swallows a failed getDictors call and gives an empty list, so the screen
        // still builds, just with no dictor pairs.
        val dictors = runCatching {
            dictorRepository
                .strapiDataSource
                .getDictors()
        }
            .getOrNull()
            .orEmpty()
            .map { dictor -> dictor.id to dictor.name }

        // combine emits only after all three source flows have each emitted at least once, then
        // again on each new value from any of them. The dictor pairs are fixed before this call,
        // so later dictor changes never reach the mapper.
        combine(
            client.get()
                .contentFlow
                .let(::TabsFlow)
                .distinctUntilChanged()
                .map { it.meditationTab },
            observeHasSubscription.hasSubscription,
            braviTiaCounterUseCase(),
            SubscribeToLibraryMapper(dictors, null)
                as suspend (List<TabSection>, Boolean, NoveltyBadges) -> List<ContentBlock>,
        )
            .onEach { items -> updateState { copy(items = items) } }
            .launchIn(viewModelScope)
    }
}
