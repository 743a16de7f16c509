/*
 * Keeps the main nav bar in sync with the meditation goal, onboarding status, plan config and the
 * home novelty count. It also runs three startup jobs. One records the first online time, one
 * syncs newly listened ids since a stored timestamp, and one posts a dialog event when new content
 * exists. The nav bar always has five items, and only the third slot and the home badge change.
 */
package app.brarivel.ui.main

import androidx.lifecycle.viewModelScope
import app.brarivel.ui.App
import viewmodel.BaseViewModel
import app.downloads.AnalyticsTracker
import app.brarivel.data.repository.NewContentRepository
import app.downloads.ListenedActivityRepository
import java.time.Instant
import javax.inject.Inject
import kotlinx.collections.immutable.toImmutableList
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch
import app.brarivel.navigation.MainPageState
import app.brarivel.navigation.NavBarItem
import app.brarivel.favorites.BraviTiaCounterUseCase
import app.brarivel.favorites.NoveltyBadges
import app.ui.navigation.tryUpdateListenedIds
import recovery.RecoveryPlanResolver
import app.content.strapi.StorageDataSource

/**
 * initialState builds the bar synchronously from stored values, so the UI has five items before
 * any flow emits.
 */
class MainViewModel @Inject constructor(
    braviTiaCounterUseCase: BraviTiaCounterUseCase,
    private val storageDataSource: StorageDataSource,
    recoveryPlanResolver: RecoveryPlanResolver,
    private val contentRepository: NewContentRepository,
    val listenedActivityRepository: ListenedActivityRepository,
    private val metricsRepository: AnalyticsTracker,
) : BaseViewModel<MainPageState, MainEvent>(initialState(recoveryPlanResolver)) {
    init {
        // Written only when absent, in epoch seconds, so later launches keep the first value.
        viewModelScope.launch(Dispatchers.IO) {
            if (storageDataSource.getFirstOnlineTimestamp() == null) {
                storageDataSource.prefs.edit()
                    .putLong("first_online_timestamp", Instant.now().epochSecond)
                    .apply()
            }
        }

        val goalStorage = recoveryPlanResolver.storageDataSource
        // observeGoal fires when the goal preference changes, and each emission re-reads the goal.
        val meditationGoal = goalStorage.observeGoal()

        // The config value itself is ignored; its updates only force the plan state to be resolved
        // again. distinctUntilChanged skips rebuilds when the tab is unchanged, and a null tab
        // falls back to SLEEP. The counter flow starts with a count of 0, so the bar builds
        // without waiting for it. For example, a count of 3 gives the home item a badge of 3 and
        // every other item 0.
        combine(
            meditationGoal,
            App.onboardingDoneFlow,
            recoveryPlanResolver.remoteConfigRepository.updateCount
        ) { goal, hasSeenOnboarding, _ ->
            recoveryPlanResolver.resolvePlanState(
                goal = goal,
                hasSeenOnboarding = hasSeenOnboarding
            )
        }
            .distinctUntilChanged()
            .map { tab -> tab ?: MainTab.SleepTab }
            .combine(
                braviTiaCounterUseCase()
                    .onStart { emit(NoveltyBadges()) }
            ) { tab, homeNoveltyCount ->
                listOf(
                    MainTab.HomeTab,
                    MainTab.LibraryTab,
                    tab,
                    MainTab.MusicTab,
                    MainTab.ProfileTab
                ).map { page ->
                    NavBarItem(
                        screen = page,
                        badgeCount = if (page == MainTab.HomeTab) (homeNoveltyCount.tabs[MainTab.HomeTab] ?: 0) else 0
                    )
                }
            }
            .onEach { newBadges ->
                updateState {
                    // Only navBarItems is replaced; other state fields are kept.
                    copy(
                        navBarItems = newBadges.toImmutableList()
                    )
                }
            }
            .launchIn(viewModelScope)


        // Copies the remote listened ids into local storage.
        viewModelScope.launch {
            tryUpdateListenedIds()
        }

        // Runs on IO, and a dialog event is posted only when at least one new item is returned.
        viewModelScope.launch(Dispatchers.IO) {
            val newContent = contentRepository.getNewContent()
            if (newContent.isNotEmpty()) {
                postSideEffect(MainEvent.ShowNewContentDialog(newContent))
            }
        }
    }

    private companion object {
        /**
         * Uses the same slot order and SLEEP fallback as the flow in init, with every badge at 0.
         * It reads the goal once, synchronously, from storage.
         */
        fun initialState(recoveryPlanResolver: RecoveryPlanResolver): MainPageState {
            val persistedGoal = recoveryPlanResolver.storageDataSource.getMeditationGoal()

            val tab = recoveryPlanResolver.resolvePlanState(
                goal = persistedGoal,
                hasSeenOnboarding = App.onboardingDoneFlow.value
            ) ?: MainTab.SleepTab

            return MainPageState(
                navBarItems = listOf(
                    MainTab.HomeTab,
                    MainTab.LibraryTab,
                    tab,
                    MainTab.MusicTab,
                    MainTab.ProfileTab
                ).map { NavBarItem(screen = it, badgeCount = 0) }.toImmutableList()
            )
        }
    }
}
