/*
 * Shows the profile screen: it builds a list of statistic cards and tracks sign-in, subscription
 * and daily-reminder state in one shared screen state. On construction it loads the statistics
 * once and then starts four flow collectors in viewModelScope. Each collector writes its own field
 * through updateState, and every new user value also reloads the whole statistics list. loadInfo
 * runs its repository calls concurrently and writes the list, the sign-in flag and the
 * subscription flag in a single update. buildRecoveryItem adds an optional day counter at the head
 * of the list.
 */
package ui.profile

import android.icu.text.NumberFormat
import androidx.lifecycle.viewModelScope
import app.downloads.AnalyticsTracker
import app.downloads.RemoteConfigRepository
import app.downloads.UserRepository
import app.content.strapi.StorageDataSource
import app.brarivel.R
import app.brarivel.data.model.MeditationGoalAnswer
import app.brarivel.navigation.UiText
import app.brarivel.ui.App
import app.subscription.ObserveHasSubscription
import viewmodel.BaseViewModel
import kotlinx.collections.immutable.toImmutableList
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.launch
import streak.StreakCountCalculator
import referral.ObserveGuestPassAvailability
import profile.StatisticItem
import app.recovery.DayCounter
import java.util.Locale

/**
 * ViewModel for the Profile screen.
 *
 * Loads the user's statistics and keeps the screen state in sync with
 * the user, subscription and daily reminder data.
 */
class ProfileViewModel(
    private val userRepository: UserRepository,
    private val storageDataSource: StorageDataSource,
    private val streakRepository: StreakCountCalculator,
    private val observeHasSubscription: ObserveHasSubscription,
    subscriptionStatus: ObserveGuestPassAvailability,
    storageHolder: StorageDataSource,
    private val metricsRepository: AnalyticsTracker,
    private val remoteConfigRepository: RemoteConfigRepository,
    private val dayCounter: DayCounter,
) : BaseViewModel<ProfileState, ProfileNavigationEvent>(
    ProfileState.EMPTY
) {

    // Set from outside; consumed on the next user update once the user is signed in
    var pendingDayCounterUpdate = false

    /**
     * loadInfo runs here once at construction, before any user value arrives, so the statistics
     * load even if the user flow stays null.
     */
    init {
        loadInfo()

        userRepository
            .observeUser()
            .filterNotNull()
            .onEach {
                loadInfo()
                // The flag is only used up while the user is signed in. It is cleared before the
                // event is posted, so a later user value cannot send the navigation event a second
                // time.
                if (pendingDayCounterUpdate && userRepository.isSignedIn()) {
                    pendingDayCounterUpdate = false
                    postSideEffect(ProfileNavigationEvent.NavigateToCalendar)
                }
            }
            .launchIn(viewModelScope)

        // loadInfo also writes hasSubscription from the first value of this same flow. This
        // collector then keeps the field current as later values arrive.
        observeHasSubscription
            .hasSubscription
            .filterNotNull()
            .onEach { hasSubscription: Boolean ->
                updateState { copy(
                    hasSubscription = hasSubscription
                ) }
            }
            .launchIn(viewModelScope)

        // Unlike the other streams this one has no null filter, and each value is copied as is
        // into subscriptionStorageState.
        subscriptionStatus
            .observe()
            .onEach { subscriptionInfo: Boolean ->
                updateState { copy(
                    isGuestPassAvailable = subscriptionInfo
                ) }
            }
            .launchIn(viewModelScope)

        // The lambda parameter shadows the injected storageDataSource field. The reminder time
        // therefore comes from the data source held by storageHolder, not from the constructor
        // argument.
        storageHolder
            .let { storageDataSource: StorageDataSource -> storageDataSource.observeDailyReminder() }
            .filterNotNull()
            .onEach { reminderTime ->
                // A stored but disabled reminder shows no time.
                updateState { copy(
                    remindersTime = if (reminderTime.isEnabled) reminderTime.time.toString() else null
                ) }
            }
            .launchIn(viewModelScope)

    }

    /**
     * Builds the day-based recovery counter item for the statistics card.
     * Returns null if day counters are disabled, the meditation goal is missing
     * or not a recovery goal, or no day count is available.
     */
    private suspend fun buildRecoveryItem(): StatisticItem? {
        // Both conditions are needed to show the counter. For example, with the remote flag false
        // and onboarding done, shouldShow is false.
        val shouldShow = remoteConfigRepository.remoteConfig.getBoolean("profile_dayCounters")
                && App.onboardingDoneFlow.value
        if (!shouldShow) return null

        val goal = storageDataSource.getMeditationGoal() ?: return null
        if (!goal.isRecoveryGoal()) return null

        val days = dayCounter.getDayCount() ?: return null
        // Any recovery goal other than ALCOHOL or SMOKING takes the gambling wording.
        val pluralRes = when (goal) {
            MeditationGoalAnswer.ALCOHOL -> R.plurals.profile_daysAlcoholFree
            MeditationGoalAnswer.SMOKING -> R.plurals.profile_daysSmokeFree
            else -> R.plurals.profile_daysGamblingFree
        }
        // The same day count picks the plural form and is shown as the value. The value is
        // formatted with the default locale's grouping, so 1234 appears as "1,234" under an
        // English locale.
        return StatisticItem(
            title = UiText.PluralText(pluralRes, days),
            value = NumberFormat.getNumberInstance().format(days)
        )
    }

    /**
     * Loads the user's statistics (total minutes, session count, streak and
     * the optional recovery counter) in parallel, together with the sign-in
     * and subscription state, and updates the screen state. A missing
     * recovery counter is left out of the list.
     */
    fun loadInfo() {
        // isSignedIn is read before the four async calls start. Those four then run concurrently,
        // and the awaits below collect their results in list order.
        viewModelScope.launch {
            val isSignedIn = userRepository.isSignedIn()
            val totalMinutesDeferred = async { userRepository.getTotalMinutes() }
            val sessionCountDeferred = async { userRepository.getSessionCount() }
            val streakCountDeferred = async { streakRepository.currentStreakCount() }
            val recoveryItemDeferred = async { buildRecoveryItem() }
            // The recovery item is placed first so it leads the list when present, and
            // filterNotNull removes it when buildRecoveryItem returns null. The streak result is
            // awaited twice, and both awaits yield the same value.
            val statistics = listOf(
                recoveryItemDeferred.await(),
                StatisticItem(
                    title = UiText.EmojiIcon(R.string.profile_minutesTotal),
                    value = NumberFormat.getNumberInstance().format(totalMinutesDeferred.await()),
                ),
                StatisticItem(
                    title = UiText.EmojiIcon(R.string.profile_sessionsTotal),
                    value = NumberFormat.getNumberInstance().format(sessionCountDeferred.await()),
                ),
                StatisticItem(
                    title = UiText.Joined(
                        listOf(
                            UiText.PluralText(R.plurals.day_word_plural, streakCountDeferred.await()),
                            UiText.EmojiIcon(R.string.base_inARow),
                        ),
                        " ",
                    ),
                    value = NumberFormat.getNumberInstance().format(streakCountDeferred.await()),
                )
            ).filterNotNull().toImmutableList()

            // first() suspends until the subscription flow emits a value, so the state update
            // below waits for it.
            val hasSubscription = observeHasSubscription.hasSubscription.first()

            // The statistics, sign-in, subscription and language fields are written in one copy, so the
            // screen never shows a new list alongside the old sign-in state.
            updateState {
                copy(
                    statisticItems = statistics,
                    isAnonymous = !isSignedIn,
                    hasSubscription = hasSubscription,
                    shareStatisticsOption = true,
                    currentLanguage = Locale(storageDataSource.resolveEffectiveLanguage()).let { it.getDisplayName(it) }.replaceFirstChar(Char::uppercaseChar),
                )
            }
        }
    }

    /**
     * The calendar needs a signed-in user: otherwise login opens first, and the calendar follows
     * once the signed-in user arrives.
     */
    fun onCalendarClick() {
        if (userRepository.isSignedIn()) {
            postSideEffect(ProfileNavigationEvent.NavigateToCalendar)
        } else {
            pendingDayCounterUpdate = true
            postSideEffect(ProfileNavigationEvent.NavigateToLogin)
        }
    }

    /**
     * An anonymous subscriber is shown the anonymous-subscription screen instead of the account.
     */
    fun onAccountClick() {
        postSideEffect(
            if (value.isAnonymous) ProfileNavigationEvent.NavigateToAnonymousSubscription
            else ProfileNavigationEvent.NavigateToAccount
        )
    }

    fun onLoginClick() = postSideEffect(ProfileNavigationEvent.NavigateToLogin)

    fun onSubscribeClick() = postSideEffect(ProfileNavigationEvent.NavigateToSubscription)

    fun onLanguageClick() = postSideEffect(ProfileNavigationEvent.NavigateToLanguage)

    fun onRemindersClick() = postSideEffect(ProfileNavigationEvent.NavigateToReminders)

    fun onGuestPassClick() = postSideEffect(ProfileNavigationEvent.NavigateToGuestPass)

    fun onFollowInstagramClick() = postSideEffect(ProfileNavigationEvent.NavigateToUrl("https://www.instagram.com/"))

    fun onContactUsClick() = postSideEffect(ProfileNavigationEvent.SendEmail())

    fun onAboutUsClick() = postSideEffect(ProfileNavigationEvent.NavigateToAboutUs)

    fun onShareClick() = postSideEffect(ProfileNavigationEvent.NavigateToShareStatistics(value.statisticItems))
}
