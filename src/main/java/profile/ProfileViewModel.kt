/*
 * Builds the profile screen state from user, streak, recovery-day and subscription data, and keeps
 * that state current. On creation and on each non-null user emission, loadInfo fetches totals in
 * parallel, builds the statistic list and writes it to state together with the anonymous flag and
 * the subscription value. Separate collectors update the subscription, guest-pass badge and
 * reminder time as each of them changes. All of this runs in viewModelScope. A calendar navigation
 * request waits in pendingNavigateToCalendar until a signed-in user emission posts it.
 */
package profile

import android.icu.text.NumberFormat
import androidx.lifecycle.viewModelScope
import app.brarivel.R
import app.brarivel.data.model.MeditationGoalAnswer
import app.brarivel.ui.App
import profile.ProfileNavigationEvent
import profile.ProfileState
import profile.StatisticItem
import glide.Text.Composite
import glide.Text.Plural
import glide.Text.ShareText
import referral.GuestPassAvailability
import app.brarivel.ui.profile.redesign.RecoveryDayCounter
import viewmodel.StateViewModel
import app.brarivel.data.repository.UserRepository
import app.downloads.AnalyticsTracker
import app.data.repository.RemoteConfigClient
import app.brarivel.data.source.StorageDataSource
import app.streak.CurrentStreakCalculator
import app.subscription.update.ObserveHasSubscription
import kotlinx.collections.immutable.toImmutableList
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.launch
import reminder.ObserveDailyReminder

class ProfileViewModel(
    internal val userRepository: UserRepository,
    internal val storageDataSource: StorageDataSource,
    private val currentStreakCalculator: CurrentStreakCalculator,
    private val observeHasSubscription: ObserveHasSubscription,
    guestPassAvailability: GuestPassAvailability,
    observeDailyReminder: ObserveDailyReminder,
    private val metricsRepository: AnalyticsTracker,
    private val remoteConfigRepository: RemoteConfigClient,
    private val recoveryDayCounter: RecoveryDayCounter,
) : StateViewModel<ProfileState, ProfileNavigationEvent>(ProfileState.DEFAULT) {

    /**
     * This flag is set from outside and is read and cleared only in the user collector, so each
     * time it is set it posts at most one navigation.
     */
    var pendingNavigateToCalendar = false

    init {
        // This first load fills the state before the user flow emits. Because the collector
        // reloads on every emission, two loadInfo coroutines can overlap.
        loadInfo()
        userRepository.observeUser()
            .filterNotNull()
            .onEach {
                loadInfo()
                // The pending calendar navigation is posted only after a user emission while the
                // user is signed in; otherwise the flag stays set for a later emission.
                if (pendingNavigateToCalendar && !userRepository.isAnonymous()) {
                    pendingNavigateToCalendar = false
                    postSideEffect(ProfileNavigationEvent.NavigateToCalendar)
                }
            }
            .launchIn(viewModelScope)
        // hasSubscription is also written by loadInfo, which takes the first value of this same
        // flow.
        observeHasSubscription.hasSubscription
            .filterNotNull()
            .onEach { hasSubscription -> updateState { copy(hasSubscription = hasSubscription) } }
            .launchIn(viewModelScope)
        guestPassAvailability()
            .filterNotNull()
            .onEach { showGuestPass ->
                updateState {
                    copy(showGuestPassBadge = showGuestPass)
                }
            }
            .launchIn(viewModelScope)
        observeDailyReminder()
            .filterNotNull()
            .onEach { reminder -> updateState { copy(reminderTime = reminder.time) } }
            .launchIn(viewModelScope)
    }

    /**
     * The method returns null, which drops the row, when counters are hidden, no goal is stored,
     * the goal is not a recovery goal, or the day count is null. The checks run in that order, so
     * storage is not read while counters are hidden.
     */
    private suspend fun buildRecoveryItem(): StatisticItem? {
        if (!shouldShowDayCounters()) return null
        val goal = storageDataSource.getMeditationGoal() ?: return null
        if (!goal.isRecoveryGoal()) return null
        val days = recoveryDayCounter.countDays() ?: return null
        // Any recovery goal other than the two listed gets the gambling label.
        val labelRes = when (goal) {
            MeditationGoalAnswer.ALCOHOL -> R.plurals.profile_daysAlcoholFree
            MeditationGoalAnswer.SMOKING -> R.plurals.profile_daysSmokeFree
            else -> R.plurals.profile_daysGamblingFree
        }
        // One day count drives both values. For example, 3 selects the plural label for 3 and
        // formats the value as "3".
        return StatisticItem(
            title = Plural(labelRes, days),
            value = NumberFormat.getNumberInstance().format(days)
        )
    }

    /**
     * Counters show only when the remote flag is true and the app reports network available, so
     * the flag can hide them while online.
     */
    fun shouldShowDayCounters(): Boolean =
        remoteConfigRepository.remoteConfig.getBoolean("profile_dayCounters") && App.isNetworkAvailableState.value

    fun loadInfo() {
        viewModelScope.launch {
            val isAnonymous = userRepository.isAnonymous()
            // isAnonymous is read first, and then the four reads start at once; each await
            // suspends until its result is ready.
            val totalMinutes = async { userRepository.getTotalMinutes() }
            val sessionCount = async { userRepository.getSessionCount() }
            val currentStreak = async { currentStreakCalculator.calculateStreakCount() }
            val recoveryItem = async { buildRecoveryItem() }
            // The recovery row comes first when it exists. filterNotNull removes it on null, which
            // leaves three rows. The streak is awaited twice, but both awaits return the same
            // completed value.
            val statistics = listOf(
                recoveryItem.await(),
                StatisticItem(
                    title = ShareText(R.string.profile_minutesTotal),
                    value = NumberFormat.getNumberInstance().format(totalMinutes.await())
                ),
                StatisticItem(
                    title = ShareText(R.string.profile_sessionsTotal),
                    value = NumberFormat.getNumberInstance().format(sessionCount.await())
                ),
                StatisticItem(
                    title = Composite(
                        Plural(R.plurals.day_word_plural, currentStreak.await()),
                        ShareText(R.string.base_inARow)
                    ),
                    value = NumberFormat.getNumberInstance().format(currentStreak.await())
                ),
            )
                .filterNotNull()
                .toImmutableList()
            // State is not updated until the subscription flow has emitted at least one value.
            val hasSubscription = observeHasSubscription.hasSubscription.first()
            updateState {
                copy(statistics = statistics, isAnonymous = isAnonymous, hasSubscription = hasSubscription)
            }
        }
    }
}
