/*
 * Loads the recovery screen's sections and turns clicks into navigation actions. On creation it
 * fetches dictor names once, then follows the stored goal. For every goal it rebuilds the sections
 * from the remote source and writes each result into state. Card and see-all clicks produce
 * NavigationAction side effects, which the screen passes to its navigation coordinator.
 */
package recovery2

import android.os.Parcelable
import androidx.lifecycle.viewModelScope
import app.brarivel.data.model.From
import viewmodel.BaseViewModel
import app.content.ContentBlock
import app.content.NavigationAction
import app.content.PlayerDestinationResolver
import app.content.toNavigationAction
import app.content.strapi.StorageDataSource
import app.content.strapi.StrapiDataSource
import loader.DataLoader
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import app.brarivel.favorites.BraviTiaCounterUseCase
import app.subscription.ObserveHasSubscription

class RecoveryScreenViewModel(
    private val storageDataSource: StorageDataSource,
    private val strapiDataSource: StrapiDataSource,
    private val dataSources: DataLoader,
    private val observeHasSubscription: ObserveHasSubscription,
    private val braviTiaCounterUseCase: BraviTiaCounterUseCase,
    private val contentUseCase: PlayerDestinationResolver,
) : BaseViewModel<RecoveryScreenState, NavigationAction>(initialState = RecoveryScreenState()) {

    init {
        viewModelScope.launch {
            loadSections()
        }
    }

    /**
     * Suspends only for the dictor fetch; launchIn then starts the goal collection in
     * viewModelScope and returns at once. When a new goal arrives, flatMapLatest drops the
     * previous goal's sections flow.
     */
    @OptIn(ExperimentalCoroutinesApi::class)
    private suspend fun loadSections() {
        // Any failure yields an empty list, so sections still load, only without dictor names.
        val dictors = try { dataSources.strapiDataSource.getDictors() } catch (e: Throwable) { emptyList() }
        // Built once, so every later goal change reuses these id-to-name pairs.
        val dictorNames = dictors.map { it.id to it.name }
        // Rebuild the sections whenever the stored goal changes
        storageDataSource.observeGoal()
            .flatMapLatest { goal ->
                strapiDataSource.observeRecoverySections(
                    goal,
                    dictorNames,
                    observeHasSubscription,
                    braviTiaCounterUseCase,
                )
            }
            .onEach { sections -> updateState { copy(sections = sections) } }
            .launchIn(viewModelScope)
    }

    fun onCardClick(item: Parcelable, from: From) {
        viewModelScope.launch {
            // Resolution runs in a coroutine, and its result is posted as a side effect for the
            // screen to navigate with.
            postSideEffect(contentUseCase.resolveDestination(item, from))
        }
    }

    fun onSeeAllClick(section: ContentBlock.CardsContentBlock) {
        // A click on a section that maps to no action is ignored.
        section.toNavigationAction()?.let { postSideEffect(it) }
    }
}
