/*
 * Builds the home screen state from user, content, favourites, recommendation, subscription and
 * guest pass sources, and handles card clicks. Creation starts four coroutines in viewModelScope:
 * header updates, the content subscription, a user count update and content validation. All of
 * them end when that scope is cancelled. The content subscription pairs each source with the
 * subscription flag to build one optional block, then joins seven blocks into a HomeState.
 */
package home

import android.os.Parcelable
import androidx.lifecycle.viewModelScope

import viewmodel.BaseViewModel

import app.brarivel.data.model.AppContent
import app.brarivel.data.model.From
import app.brarivel.data.model.MeditationWithSet
import app.brarivel.data.model.TabSection
import app.brarivel.favorites.ObserveFavorites
import app.brarivel.meditationoftheday.ObserveMeditationOfTheDay
import app.content.ContentBlock
import app.content.PlayerDestinationResolver
import app.content.strapi.StorageDataSource
import app.content.strapi.StrapiDataSource
import app.content.strapi.TabsFlow
import app.data.source.MeditationSetsFlow
import app.data.source.SwitchingFlow
import app.downloads.AnalyticsTracker
import app.downloads.UserCountLoader
import app.downloads.UserRepository
import app.home.CardClickCoroutine
import app.home.ContentValidationCoroutine
import app.home.HeaderFlow
import app.home.HomeEffect
import app.home.HomeState
import app.home.UpdateUserCountCoroutine
import app.recommendations.GetRecommendationsUseCase
import app.subscription.ObserveHasSubscription
import dagger.Lazy
import recent.GetRecentContentUseCase
import referral.ObserveGuestPassAvailability
import session.HomeContentSource
import sos.SosSetsConfig
import app.brarivel.common.combine7Lambda
import kotlinx.coroutines.flow.combine

import java.text.SimpleDateFormat
import java.util.Locale

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

/**
 * Parameters declared val are public, so helpers that receive this view model can reach them.
 * userRepository is not kept as a property and is read only in init.
 */
class HomeViewModel(
    userRepository: UserRepository,
    private val getRecommendationsUseCase: GetRecommendationsUseCase,
    private val observeMeditationOfTheDay: ObserveMeditationOfTheDay,
    private val sosSetsConfig: SosSetsConfig,
    private val strapiDataSource: Lazy<StrapiDataSource>,
    val storageDataSource: StorageDataSource,
    private val observeHasSubscription: ObserveHasSubscription,
    private val observeFavorites: ObserveFavorites,
    val observeMetricsUseCase: UserCountLoader,
    val playerDestinationResolver: PlayerDestinationResolver,
    private val homeContentSource: HomeContentSource,
    private val getRecentContentUseCase: GetRecentContentUseCase,
    private val observeGuestPassAvailability: ObserveGuestPassAvailability,
    val metricsRepository: AnalyticsTracker,
) : BaseViewModel<HomeState, HomeEffect>(HomeState()) {

    /**
     * The pattern gives the day without a leading zero and the full month name, for example "5
     * March" in English. The locale is fixed when the view model is created.
     */
    val dateFormat = SimpleDateFormat("d MMMM", Locale.getDefault())

    init {
        // The header follows the signed-in user.
        HeaderFlow(userRepository.userFlow)
            .onEach { header -> updateState { copy(header = header) } }
            .launchIn(viewModelScope)
        // subscribeToContent collects flows that never complete, so it needs its own coroutine.
        viewModelScope.launch { subscribeToContent() }
        // Each helper runs in its own coroutine, so neither waits for the other or for the
        // never-ending content subscription.
        viewModelScope.launch { UpdateUserCountCoroutine(this@HomeViewModel).run() }
        viewModelScope.launch { ContentValidationCoroutine(this@HomeViewModel).run() }
    }

    fun onCardClick(item: Parcelable, from: From) {
        // Each click gets its own coroutine, so quick repeated clicks can run at the same time.
        viewModelScope.launch { CardClickCoroutine(this@HomeViewModel, item, from).run() }
    }

    /**
     * Every section is rebuilt whenever the subscription state changes. Nothing reaches the state
     * until each of the seven flows has emitted once; a section without content is null and
     * leaves no gap.
     */
    @Suppress("UNCHECKED_CAST")
    private suspend fun subscribeToContent() {
        // This one flow is passed to all seven section flows, and each combine collects it
        // separately.
        val hasSubscription = observeHasSubscription.hasSubscription
        // A new recent block is built whenever either the recent list or the subscription flag
        // emits, and it may be null.
        val recent = combine(
            getRecentContentUseCase.recentContent, hasSubscription,
            RecentSetsSectionFlow(3, null) as suspend (List<AppContent>, Boolean) -> ContentBlock?,
        )
        // A new MeditationOfTheDayFlow is created with this view model for every emitted pair.
        val meditationOfTheDay = combine(observeMeditationOfTheDay.meditationOfTheDay, hasSubscription) { meditation, subscribed ->
            MeditationOfTheDayFlow(this)(meditation, subscribed)
        }
        val recommended = combine(
            getRecommendationsUseCase(), hasSubscription,
            RecommendedSectionFlow(3, null) as suspend (List<AppContent>, Boolean) -> ContentBlock?,
        )
        val newSets = combine(
            homeContentSource.observe(), hasSubscription,
            NewSetsSectionFlow(3, null) as suspend (List<AppContent>, Boolean) -> ContentBlock?,
        )
        val favourites = combine(
            observeFavorites.favorites, hasSubscription,
            FavouritesSectionFlow(3, null) as suspend (List<Any>, Boolean) -> ContentBlock?,
        )
        // Any negative count, not only -1, reaches the builder as null, while 0 passes as 0. A
        // null block stays null.
        val userCount = combine(storageDataSource.userCountOverall, hasSubscription, observeGuestPassAvailability.observe()) { count, subscribed, guestPass ->
            // -1 marks a count that was never loaded. The guest pass card needs a guest pass to
            // share (a signed-in subscriber).
            UserCountFlow(this)(count.takeIf { it >= 0 }, subscribed)?.let { it.copy(showGuestPassButton = it.showGuestPassButton && guestPass) }
        }
        // The typed combine overloads take at most five flows, so the blocks are grouped as five
        // and two, each group packed into a list, and the two lists are joined. combine7Lambda
        // hands the seven values to toState by position, so their order must stay sos, recent,
        // meditation, recommended, new, favourites, user count. Every emission in any of the seven
        // flows yields a whole new HomeState, which replaces the current state rather than being
        // copied into it.
        val toState = HomeSubscribeContentLambda(this, null) as suspend (Any?, Any?, Any?, Any?, Any?, Any?, Any?) -> Any?
        combine(
            combine(sosSetsFlow(hasSubscription), recent, meditationOfTheDay, recommended, newSets) { a, b, c, d, e -> listOf(a, b, c, d, e) },
            combine(favourites, userCount) { f, g -> listOf(f, g) },
        ) { first, second -> toState.combine7Lambda(first, second) as HomeState }
            .collect { state -> updateState { state } }
    }

    /**
     * The SOS sets as one block, linked to the library section that holds them.
     */
    @Suppress("UNCHECKED_CAST")
    private fun sosSetsFlow(hasSubscription: Flow<Boolean>): Flow<ContentBlock?> = combine(
        SwitchingFlow(MeditationSetsFlow(sosSetsConfig.dataSource.contentFlow).distinctUntilChanged(), sosSetsConfig, 1)
            as Flow<List<MeditationWithSet>>,
        hasSubscription,
        TabsFlow(strapiDataSource.get().contentFlow).map { it.meditationTab }.distinctUntilChanged(),
        SosSetsLambda(4, null) as suspend (List<MeditationWithSet>, Boolean, List<TabSection>) -> ContentBlock?,
    )
}
