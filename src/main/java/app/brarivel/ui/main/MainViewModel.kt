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
import downloads.ContentRepository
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
import bravitia.HomeNovelty
import app.bravitia.BraviTiaCounter
import preferences.keyFlow
import recovery.RecoveryPlanResolver
import app.content.strapi.StorageDataSource

/**
 * initialState builds the bar synchronously from stored values, so the UI has five items before
 * any flow emits.
 */
class MainViewModel @Inject constructor(
    braviTiaCounterUseCase: BraviTiaCounter,
    private val storageDataSource: StorageDataSource,
    recoveryPlanResolver: RecoveryPlanResolver,
    private val contentRepository: ContentRepository,
    private val listenedActivityRepository: ListenedActivityRepository,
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
        // keyFlow fires when the goal preference changes, and each emission re-reads the goal
        // through getMeditationGoal.
        val meditationGoal = goalStorage.prefs.keyFlow("goal")
            .map { goalStorage.getMeditationGoal() }

        // The config value itself is ignored; its updates only force the plan state to be resolved
        // again. distinctUntilChanged skips rebuilds when the tab is unchanged, and a null tab
        // falls back to SLEEP. The counter flow starts with a count of 0, so the bar builds
        // without waiting for it. For example, a count of 3 gives the home item a badge of 3 and
        // every other item 0.
        combine(
            meditationGoal,
            App.onboardingDoneFlow,
            recoveryPlanResolver.config.updates
        ) { goal, hasSeenOnboarding, _ ->
            recoveryPlanResolver.resolvePlanState(
                goal = goal,
                hasSeenOnboarding = hasSeenOnboarding
            )
        }
            .distinctUntilChanged()
            .map { tab -> tab ?: MainTab.SleepTab }
            .combine(
                braviTiaCounterUseCase.observeHomeItems()
                    .onStart { emit(HomeNovelty(count = 0)) }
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
                        badgeCount = if (page == MainTab.HomeTab) homeNoveltyCount.count else 0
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


        // Syncs listened ids newer than the stored timestamp, then advances that timestamp so the
        // next launch asks only for later ones.
        viewModelScope.launch {
            val lastTimeStamp = storageDataSource.getTryUpdateListenedIdsTimestamp()
            // A stored 0 is sent as 1, so the request never uses zero.
            val lastTimestamp = if (lastTimeStamp == 0L) 1L else lastTimeStamp
            val newListenedIds = listenedActivityRepository.getNewListenedIds(lastTimestamp)

            // With nothing new, the stored timestamp is left unchanged.
            if (newListenedIds.isEmpty()) return@launch

            // Ids are saved before the timestamp moves. If this call throws, the timestamp keeps
            // its old value and the same ids are requested again.
            listenedActivityRepository.updateListenedIds(newListenedIds)

            // after this we will save last updatedAt as new request timestamp
            newListenedIds.maxOfOrNull { it.updatedAt.time }?.let { lastUpdateTimestamp ->
                // save it
                storageDataSource.setTryUpdateListenedIdsTimestamp(lastUpdateTimestamp)
            }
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
