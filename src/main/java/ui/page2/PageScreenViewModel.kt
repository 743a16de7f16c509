/*
 * Holds the page screen's state. The title is set at once from the navigation arguments. Sections
 * come from combining page content, subscription status and home items, mapped together with the
 * dictors list. Each combined emission replaces the sections in state.
 */
package ui.page2

import android.net.Uri
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import app.brarivel.data.model.AnalyticsEvent
import app.brarivel.data.model.From
import app.content2.NavigationAction
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

/**
 * Page screen showing the content sections of a single page.
 */
class PageScreenViewModel(
    private val savedStateHandle: SavedStateHandle,
    private val strapiDataSource: StrapiDataSource,
    private val getDictorsUseCase: GetDictorsUseCase,
    private val observeHasSubscription: HasSubscriptionUseCase,
    private val braviTiaCounterUseCase: BraviTiaCounterUseCase,
    val openCardUseCase: OpenCardUseCase,
    private val metricsRepository: MetricsRepository
) : StateViewModel<PageScreenState, NavigationAction>(PageScreenState()) {

    /**
     * Arguments are URL-decoded, and a missing one becomes an empty string.
     */
    private val pageDocumentId: String = Uri.decode(savedStateHandle.get<String>("pageDocumentId") ?: "")
    private val pageTitle: String = Uri.decode(savedStateHandle.get<String>("title") ?: "")
    /**
     * A missing or unknown "from" value falls back to LIBRARY, because valueOf throws for names it
     * doesn't know.
     */
    private val from: From = runCatching { From.valueOf(savedStateHandle.get<String>("from") ?: "LIBRARY") }
        .getOrDefault(From.LIBRARY)
    init {
        updateState {
            copy(title = pageTitle)
        }
    }

    init {
        viewModelScope.launch { loadSections() }
        // The open event is tracked only once per saved state
        if (savedStateHandle.get<Boolean>("openTracked") != true) {
            // The flag is set before the launch, so a view model recreated from this saved state
            // skips tracking.
            savedStateHandle["openTracked"] = true
            viewModelScope.launch {
                val pageKey = strapiDataSource.findPageKey(pageDocumentId)
                // Uses the document id when no page key is found.
                metricsRepository.trackEvent(AnalyticsEvent.TabBarButton(pageKey ?: pageDocumentId))
            }
        }
    }

    private suspend fun loadSections() {
        // Dictors are fetched once. A failure yields an empty list instead of stopping the
        // sections from loading.
        val dictors = runCatching { getDictorsUseCase() }.getOrNull().orEmpty()
            .map { Pair(it.id, it.name) }

        // combine maps only after all three flows have emitted, then maps again on any new value.
        // launchIn collects in viewModelScope, so loadSections returns at once.
        combine(
            PageSectionsFlow(strapiDataSource.contentFlow, strapiDataSource, pageDocumentId, pageDocumentId)
                .distinctUntilChanged(),
            observeHasSubscription.hasSubscription,
            braviTiaCounterUseCase.homeItems(),
        ) { sections, hasSubscription, settings ->
            SectionsMapper(sections, hasSubscription, settings, pageDocumentId, dictors)
        }.onEach { mappedSections ->
            updateState { copy(sections = mappedSections) }
        }.launchIn(viewModelScope)
    }
}
