/*
 * Backs the see-all screen for one section of a content page. Navigation arguments are read from
 * SavedStateHandle, and the section is found by id in the page's section flow. Its items become
 * cards whenever the sections or the subscription status change, and each result goes through
 * updateState with a SectionStateMapper. Card clicks resolve to a NavigationAction posted as a
 * side effect, and the open event is tracked at most once per saved state.
 */
package seeall

import android.net.Uri
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import app.brarivel.data.model.AnalyticsEvent
import app.brarivel.data.model.From
import app.brarivel.data.model.SectionLayout
import viewmodel.BaseViewModel
import app.content.NavigationAction
import app.content.PlayerDestinationResolver
import app.content.contentCard
import app.content.toLayoutStyle
import loader.DataLoader
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import app.subscription.ObserveHasSubscription
import app.content.strapi.PageSectionsFlow
import app.content.strapi.StrapiDataSource
import app.downloads.AnalyticsTracker

class SeeAllScreenViewModel(
    private val savedStateHandle: SavedStateHandle,
    private val strapiDataSource: StrapiDataSource,
    private val loadPolicy: DataLoader,
    private val observeHasSubscription: ObserveHasSubscription,
    private val sectionFetcher: PlayerDestinationResolver,
    private val metricsRepository: AnalyticsTracker,
) : BaseViewModel<SeeAllScreenState, NavigationAction>(SeeAllScreenState()) {

    /**
     * A missing argument becomes an empty string before URL-decoding.
     */
    private val pageDocumentId: String = Uri.decode((savedStateHandle.get<String>("pageDocumentId") ?: ""))

    /**
     * A missing argument gives 0, so only a section whose id is 0 would then match.
     */
    private val sectionId: Long = (savedStateHandle.get<Long>("sectionId") ?: 0L)

    internal val title: String = Uri.decode((savedStateHandle.get<String>("title") ?: ""))

    /**
     * An unknown or missing name falls back to LIBRARY instead of letting valueOf throw.
     */
    internal val from: From = runCatching { From.valueOf((savedStateHandle.get<String>("from") ?: "LIBRARY")) }.getOrDefault(From.LIBRARY)

    init {
        updateState { copy(title = this@SeeAllScreenViewModel.title) }
        // subscribe suspends on the dictor fetch, so it runs in viewModelScope and init returns
        // without waiting.
        viewModelScope.launch {
            this@SeeAllScreenViewModel.subscribe()
        }

        // The opening is tracked once per saved state, not on every recreation.
        val openTracked = savedStateHandle.get<Boolean>("openTracked")
        if (openTracked != true) {
            savedStateHandle["openTracked"] = true

            metricsRepository.trackEvent(AnalyticsEvent.TabBarButton(title))
        }
    }

    fun onCardClick(payload: Parcelable) {
        viewModelScope.launch {
            // Resolution runs in a coroutine, and the action reaches the UI only through
            // postSideEffect.
            val action = sectionFetcher.resolveDestination(payload, from)
            postSideEffect(action)
        }
    }

    private suspend fun subscribe() {
        // A failed fetch yields an empty list, so cards are built without dictor names instead of
        // the collection stopping; dictors are fetched once, not on each emission.
        val dictors = runCatching { loadPolicy.strapiDataSource.getDictors() }.getOrNull().orEmpty()

        PageSectionsFlow(
            strapiDataSource.contentFlow,
            strapiDataSource,
            pageDocumentId,
            pageDocumentId,
        ).distinctUntilChanged()
            .combine(observeHasSubscription.hasSubscription) { sections, hasSubscription ->
                sections.firstOrNull { it.id == sectionId }?.let { it to hasSubscription }
            }
            .onEach { sectionWithSubscription ->
                if (sectionWithSubscription == null) {
                    // When no section has sectionId, the emission is skipped and the previous
                    // state stays.
                    return@onEach
                }
                val (section, hasSubscription) = sectionWithSubscription
                // Carousels are shown as their full-size list and grid counterparts.
                val layout = when (section.layout) {
                    SectionLayout.Carousel -> SectionLayout.LandscapeList
                    SectionLayout.CarouselSmall -> SectionLayout.SquareGrid
                    else -> section.layout
                }
                val dictorNames = dictors.map { dictor -> dictor.id to dictor.name }
                val style = layout.toLayoutStyle()
                // A Carousel section counts as wide here because it was mapped to LandscapeList
                // above.
                val isWideLayout = layout == SectionLayout.LandscapeList || layout == SectionLayout.PortraitGrid
                // Items whose conversion returns null are left out of the card list.
                val cards = section.items.mapNotNull { content ->
                    contentCard(content, style, hasSubscription, isWideLayout, dictorNames)
                }
                // Every emission replaces the whole state, so a change in subscription status
                // rebuilds all cards.
                updateState(SectionStateMapper(section, layout, this@SeeAllScreenViewModel, cards))
            }
            .launchIn(viewModelScope)
    }
}
