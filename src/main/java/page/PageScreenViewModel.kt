/*
 * Backs a content page screen by reading the page id, title and origin from saved state, then
 * building the screen from several sources. Dictors are fetched once and passed with this view
 * model to FillUserIds, which combines page sections, subscription status and novelty badges.
 * Navigation actions from click handlers are posted as side effects through the base view model. A
 * page-open analytics event is sent at most once per saved state.
 */
package page

import android.net.Uri
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import viewmodel.BaseViewModel
import app.content.NavigationAction
import app.content.PlayerDestinationResolver
import app.content.strapi.PageSectionsFlow
import app.content.strapi.StrapiDataSource
import loader.DataLoader
import app.brarivel.data.model.TabSection
import app.brarivel.favorites.BraviTiaCounterUseCase
import app.brarivel.favorites.NoveltyBadges
import app.content.ContentBlock
import kotlinx.collections.immutable.toImmutableList
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.onEach
import app.downloads.AnalyticsTracker
import app.brarivel.data.model.AnalyticsEvent
import app.brarivel.data.model.From
import app.subscription.ObserveHasSubscription
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.launch

class PageScreenViewModel(
    val savedStateHandle: SavedStateHandle,
    val strapiDataSource: StrapiDataSource,
    val dispatchers: DataLoader,
    val observeHasSubscription: ObserveHasSubscription,
    val braviTiaCounterUseCase: BraviTiaCounterUseCase,
    val destinationResolver: PlayerDestinationResolver,
    val metricsRepository: AnalyticsTracker
) : BaseViewModel<PageScreenState, NavigationAction>(PageScreenState()) {

    /**
     * Uri.decode undoes percent-encoding, so "a%20b" becomes "a b".
     */
    val pageDocumentId = Uri.decode(savedStateHandle.get<String>("pageDocumentId") ?: "");
    val pageTitle = Uri.decode(savedStateHandle.get<String>("title") ?: "");
    /**
     * An unknown name such as "XYZ" makes valueOf throw, and the value falls back to LIBRARY.
     */
    val from = (savedStateHandle.get<String>("from") ?: "LIBRARY").let { runCatching { From.valueOf(it) }.getOrDefault(From.LIBRARY) }

    init { updateState { copy(title = pageTitle) }; }

    /**
     * Init blocks run in order, so the title is already in state before loading starts.
     */
    init { viewModelScope.launch { loadDictors() } }

    suspend fun loadDictors() {
        // Any failure, including the cast, gives an empty list, so the page still loads. The list
        // is read only once and is not refreshed later.
        val dictors = (runCatching { dispatchers.strapiDataSource.getDictors() }.getOrNull() ?: listOf()).map { Pair(it.id, it.name) }
        // combine emits only after every flow has produced a value, and then again on each new
        // value; SectionMapper turns the three into the page's card blocks. Collection stops when
        // viewModelScope is cancelled.
        @Suppress("UNCHECKED_CAST")
        val mapper = SectionMapper(this, ArrayList(dictors), null) as suspend (List<TabSection>, Boolean, NoveltyBadges) -> List<ContentBlock.CardsContentBlock>
        combine(PageSectionsFlow(strapiDataSource.contentFlow, strapiDataSource, pageDocumentId, pageDocumentId).distinctUntilChanged(), observeHasSubscription.hasSubscription, braviTiaCounterUseCase(), mapper)
            .onEach { sections -> updateState { copy(sections = sections.toImmutableList()) } }
            .launchIn(viewModelScope);
    }

    init {
        // The page open is tracked only once per saved state
        if (savedStateHandle.get<Any>("openTracked") != true) {
            // The flag is set before the coroutine starts, so a recreated view model will not
            // track again even if this send never finished.
            savedStateHandle["openTracked"] = true;
            viewModelScope.launch { 
                val pageKey = strapiDataSource.findPageKey(pageDocumentId);
                // If no page key is found, the raw document id is sent.
                metricsRepository.trackEvent(AnalyticsEvent.TabBarButton(pageKey ?: pageDocumentId))
            }
        }
    }
}
