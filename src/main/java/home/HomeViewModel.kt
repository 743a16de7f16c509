package home

import androidx.lifecycle.viewModelScope

import base.BaseViewModel

import content.HomeEvent
import app.content2.PlayerRouter

import app.brarivel.meditationoftheday.ObserveMeditationOfTheDay

import data.StorageDataSource

import favorites.FavoritesRepository
import app.brarivel.favorites.ObserveFavorites

import login.LoginHelper

import recent.GetRecentContentUseCase

import app.recommendations.GetRecommendationsUseCase

import settings.Settings

import sos.SosSetsConfig

import app.subscription.update.ObserveHasSubscription

import user.UserRepository

import util.combine

import java.text.SimpleDateFormat
import java.util.Locale

import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

class HomeViewModel(
    userRepository: UserRepository,
    private val getRecommendationsUseCase: GetRecommendationsUseCase,
    private val observeMeditationOfTheDay: ObserveMeditationOfTheDay,
    private val sosSetsConfig: SosSetsConfig,
    private val loginHelper: LoginHelper,
    private val storageDataSource: StorageDataSource,
    private val observeHasSubscription: ObserveHasSubscription,
    private val observeFavorites: ObserveFavorites,
    private val favoritesRepository: FavoritesRepository,
    private val playerRouter: PlayerRouter,
    private val settings: Settings,
    private val getRecentContentUseCase: GetRecentContentUseCase,
) : BaseViewModel<HomeState, HomeEvent>(HomeState()) {

    /**
     * Gives text like "5 March". Month names use the device locale read when this view model is
     * built.
     */
    private val dateFormat = SimpleDateFormat("d MMMM", Locale.getDefault())

    init {
        // The header is rebuilt whenever either the user or the subscription state emits.
        combine(userRepository.observeUser(), observeHasSubscription.flow, UserHeaderTransform())
            .onEach(HeaderUpdateAction(this))
            .launchIn(viewModelScope)
        viewModelScope.launch(block = StartupTask(this))
        // loadContent collects flows that never complete, so it needs its own coroutine. Otherwise
        // it would block the task launched after it.
        viewModelScope.launch {
            loadContent()
        }
        viewModelScope.launch(block = DeferredStartupTask(this))
    }

    private suspend fun loadContent() {
        // Every content source is recombined whenever the subscription state changes.
        val hasSubscription = observeHasSubscription.flow.stateIn(viewModelScope, SharingStarted.Eagerly, false)
        val recommendations = combine(getRecommendationsUseCase(), hasSubscription, RecommendationsTransform())
        val recentContent = combine(getRecentContentUseCase.recentContent, hasSubscription, RecentContentTransform())
        val meditationOfTheDay = combine(
            observeMeditationOfTheDay.meditationOfTheDay,
            hasSubscription,
            MeditationOfTheDayTransform(this),
        )
        val sosSets = observeSosSets(hasSubscription)
        val settingsState = observeSettings(hasSubscription)
        val favorites = combine(observeFavorites.favorites, hasSubscription, FavoritesTransform())
        val storage = combine(storageDataSource.changes, hasSubscription, StorageTransform(this))
        // Nothing reaches the state until each of the seven flows has emitted at least once. After
        // that, any single emission rebuilds the whole content.
        combine(
            recommendations,
            recentContent,
            meditationOfTheDay,
            sosSets,
            settingsState,
            favorites,
            storage,
            HomeContentTransform(this),
        ).collect(HomeStateCollector(this))
    }

    private suspend fun observeSettings(hasSubscription: StateFlow<Boolean>) =
        combine(settings.observe(), hasSubscription, SettingsTransform())

    /**
     * SOS sets also change with the login state, not only with the subscription.
     */
    private suspend fun observeSosSets(hasSubscription: StateFlow<Boolean>) =
        combine(
            sosSetsConfig.observeSets(),
            hasSubscription,
            loginHelper.observeLoginState(),
            SosSetsTransform(),
        )
}
