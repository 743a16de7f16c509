/*
 * Edits the daily meditation reminder and the motivational quote reminder: it loads both from
 * storage into a Content state at start and writes them back after changes. Each edit goes through
 * updateState2, which either persists it at once or, when notification permission is missing,
 * parks it as a pending change and asks for permission. resumeAfterPermission or
 * onPermissionDenied later settles that pending change. Writes run through the write queue, which
 * saves, reschedules and may hand back a calendar fallback for the user. When opened from
 * onboarding, the per-edit flow is off: settings are saved once on exit, then the screen closes or
 * moves on.
 */
package reminders

import app.downloads.AnalyticsTracker
import app.brarivel.data.model.AnalyticsEvent
import app.brarivel.data.model.From
import viewmodel.BaseViewModel
import app.calendar.DailyReminderCalendar
import app.calendar.InsertResult
import onboarding.OnboardingNavigator
import onboarding.OnboardingStep
import reminders2.DailyReminder
import reminders2.DailyReminderScheduler
import reminders2.ExactAlarmScheduler
import reminders2.MotivationReminder
import reminders2.MotivationReminderScheduler
import reminders2.RemindersWriteQueue
import app.content.strapi.StorageDataSource
import util.nextOccurrenceMillis
import welcome.NotificationPermission
import java.time.Instant
import java.util.concurrent.TimeUnit
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.datetime.LocalTime
import kotlinx.datetime.toKotlinLocalTime

class RemindersViewModel(
    private val metricsRepository: AnalyticsTracker,
    private val savedStateHandle: SavedStateHandle,
    private val storageDataSource: StorageDataSource,
    private val reminderScheduler: DailyReminderScheduler,
    private val notificationPermissionChecker: MotivationReminderScheduler,
    private val exactAlarmScheduler: ExactAlarmScheduler,
    private val permissionChecker: NotificationPermission,
    private val userDataRepository: OnboardingNavigator,
    private val dailyReminderCalendar: DailyReminderCalendar,
    private val writeQueue: RemindersWriteQueue,
) : BaseViewModel<ReminderState, ReminderEffect>(ReminderState.Loading) {

    // pending change is stored via SavedStateHandle
    private var pendingChange: ReminderChange? = null
        set(value) {
            // Each assignment mirrors the updated side of the change into saved state, one key per
            // field, and assigning null writes null under every key. Times are stored as seconds
            // of day, so 21:00 becomes 75600.
            field = value
            savedStateHandle[AWAITING_PERMISSION_KEY_MEDITATION] = value?.updated?.meditationReminderEnabled
            savedStateHandle[AWAITING_PERMISSION_KEY_CALENDAR] = value?.updated?.addedToCalendar
            savedStateHandle[AWAITING_PERMISSION_KEY_MEDITATION_TIME] = value?.updated?.meditationReminderTime?.toSecondOfDay()
            savedStateHandle[AWAITING_PERMISSION_KEY_MOTIVATION] = value?.updated?.motivationQuoteEnabled
            savedStateHandle[AWAITING_PERMISSION_KEY_FREQUENCY] = value?.updated?.motivationQuoteFrequency
            savedStateHandle[AWAITING_PERMISSION_KEY_MOTIVATION_START] = value?.updated?.motivationQuoteStart?.toSecondOfDay()
            savedStateHandle[AWAITING_PERMISSION_KEY_MOTIVATION_END] = value?.updated?.motivationQuoteEnd?.toSecondOfDay()
        }

    /**
     * Only ever set in onboarding mode. Once non-null, it stops requestCalendarAccess from running
     * again and stops onPermissionDenied from closing a second time.
     */
    private var calendarJob: Job? = null
    /**
     * Raised when a notification prompt is posted, and lowered by resumeAfterPermission and by a
     * settings alert cancelled without permission.
     */
    private var permissionPending: Boolean = false
    /**
     * Makes the calendar permission prompt a one-time event: after it is posted,
     * requestCalendarAccess returns at once.
     */
    private var calendarPromptShown: Boolean = false
    /**
     * Matches the saved "from" argument against enum names exactly, and a missing or unknown name
     * falls back to PROFILE.
     */
    private val from = savedStateHandle.get<String>("from")?.let { fromName ->
        From.values().firstOrNull { it.name == fromName }
    } ?: From.PROFILE

    /**
     * False only for onboarding, where edits are not persisted one by one.
     */
    private val permissionFlowEnabled = from != From.ONBOARDING

    init {
        metricsRepository.trackEvent(AnalyticsEvent.RemindersShown(from))
        // Until this load finishes the state is Loading, so edits made earlier are dropped by
        // updateState2.
        viewModelScope.launch {
            val dailyReminder = storageDataSource.getDailyReminder()
            val motivationReminder = storageDataSource.getMotivationReminder()
            updateState { ReminderState.Content(dailyReminder, motivationReminder) }
        }
    }

    /**
     * Maps a calendar permission answer to an analytics event, and DeniedByOS and Unknown return
     * before any storage or tracking. A user denial is recorded every time, but the event is
     * tracked only while the stored answered flag is still false.
     */
    private suspend fun handleCalendarPermissionResult(result: CardAction) {
        val analyticsEvent = when (result) {
            CardAction.Granted -> AnalyticsEvent.CalendarPermissionGranted
            CardAction.DeniedByUser -> AnalyticsEvent.CalendarPermissionDenied
            CardAction.DeniedByOS -> return
            CardAction.Unknown -> return
        }

        if (result == CardAction.DeniedByUser) {
            storageDataSource.setCalendarPermissionDeniedByUser()
        }
        val answered = storageDataSource.prefs.getBoolean("calendar_permission_answered", false)
        if (!answered) {
            storageDataSource.setCalendarPermissionAnswered()
            metricsRepository.trackEvent(analyticsEvent)
        }
    }

    /**
     * Returns null when the calendar event needed no user action, or a fallback describing the
     * event for the user to add by hand.
     */
    private suspend fun insertCalendarReminder(state: ReminderState.Content): CalendarFallback? {
        val time = state.meditationReminderTime

        // With either switch off, no event should exist, so any earlier one is removed.
        if (!state.addedToCalendar || !state.meditationReminderEnabled) {
            dailyReminderCalendar.removeEvent()
            return null
        }
        // Only InsertResult.Inserted counts as success; any other result falls through to building
        // a fallback.
        val result = dailyReminderCalendar.runWithLock(time)
        if (result is InsertResult.Inserted) return null

        // The fallback spans 15 minutes from the next occurrence of the reminder time, so its end
        // is start plus 900000 ms.
        val startTimeMs = nextOccurrenceMillis(time)
        t70.a_2.a.h("RemindersViewModel: calendar event not inserted: $result")
        return CalendarFallback(
            title = dailyReminderCalendar.getEventTitle(),
            startTimeMs = startTimeMs,
            endTimeMs = startTimeMs + TimeUnit.MINUTES.toMillis(15),
        )
    }

    private fun trackDailyReminders(state: ReminderState.Content) {
        if (state.meditationReminderEnabled) {
            metricsRepository.trackEvent(
                AnalyticsEvent.DailyRemindersEnabled(
                    dailyRemindersTime = state.meditationReminderTime,
                    dailyRemindersCalendar = state.addedToCalendar
                )
            )
        } else {
            metricsRepository.trackEvent(AnalyticsEvent.DailyRemindersDisabled())
        }
    }

    private fun trackMotivationalReminders(state: ReminderState.Content) {
        if (state.motivationQuoteEnabled) {
            metricsRepository.trackEvent(
                AnalyticsEvent.MotivationalRemindersEnabled(
                    startTime = state.motivationQuoteStart,
                    endTime = state.motivationQuoteEnd,
                    frequency = state.motivationQuoteFrequency
                )
            )
        } else {
            metricsRepository.trackEvent(AnalyticsEvent.MotivationalRemindersDisabled)
        }
    }

    /**
     * Saves both reminders first and only then runs the three schedulers, so scheduling starts
     * after the new values are written.
     */
    private suspend fun persistReminders(state: ReminderState.Content) {
        storageDataSource.saveDailyReminder(
            DailyReminder(
                isEnabled = state.meditationReminderEnabled,
                time = state.meditationReminderTime,
                isAddToCalendar = state.addedToCalendar
            )
        )
        storageDataSource.saveMotivationReminder(
            MotivationReminder(
                isEnabled = state.motivationQuoteEnabled,
                frequency = state.motivationQuoteFrequency,
                startTime = state.motivationQuoteStart,
                endTime = state.motivationQuoteEnd
            )
        )
        // Stores the current instant when motivation is on and its window already started today,
        // for example start 08:00 with the clock at 10:30. A start later than now stores nothing.
        if (state.motivationQuoteEnabled && state.motivationQuoteStart < java.time.LocalTime.now().toKotlinLocalTime()) storageDataSource.saveTimestamp(Instant.now())
        reminderScheduler.scheduleDailyReminder()
        notificationPermissionChecker.scheduleMotivationReminders()
        exactAlarmScheduler.schedule()
    }

    /**
     * Entry point for every edit: the lambda derives a new Content from the current one. A
     * non-Content state or an unchanged result is a no-op.
     */
    fun updateState2(update: ReminderState.Content.() -> ReminderState.Content) {
        val current = viewState as? ReminderState.Content ?: return
        val newState = current.update()
        if (newState == current) return

        updateState { newState }

        // In onboarding the screen state changes but nothing is saved here; saving happens once on
        // exit.
        if (!permissionFlowEnabled) return

        val diff = ReminderChange(
            previous = current,
            updated = newState
        )

        // While a change waits for permission, further edits fold into it: the earliest previous
        // stays and only updated moves forward. A denial can therefore roll back to the state
        // before the first parked edit.
        val awaiting = pendingChange
        if (awaiting != null) {
            pendingChange = ReminderChange(previous = awaiting.previous, updated = newState)
            return
        }

        // Permission is needed only when an edit touches a reminder that ends up enabled, so
        // turning a reminder off never prompts.
        val shouldPromptPermission = (diff.hasCalendarRelevantChange() && newState.meditationReminderEnabled) ||
            (diff.hasMotivationChange() && newState.motivationQuoteEnabled)

        if (shouldPromptPermission && !permissionChecker.isGranted()) {
            pendingChange = diff
            permissionPending = true
            // Passes along whether a native request was made before, read from a stored flag that
            // defaults to false.
            val requestWasMade = storageDataSource.prefs.getBoolean("native_notification_permission_request_was_made", false)
            postSideEffect(ReminderEffect.RequestNotificationPermission(from = from, permissionWasAskedEarlier = requestWasMade))
        } else {
            persist(diff)
        }
    }

    /**
     * Onboarding asks the navigator for the step after Reminders inside a coroutine, since
     * nextStep suspends; elsewhere Close is posted directly. Either way the optional calendar
     * fallback travels with the effect.
     */
    fun close(calendarState: CalendarFallback?) {
        if (from == From.ONBOARDING) {
            viewModelScope.launch {
                val next = userDataRepository.nextStep(OnboardingStep.Reminders)
                postSideEffect(ReminderEffect.NavigateToOnboardingStep(calendarState, next))
            }
        } else {
            postSideEffect(ReminderEffect.Close(calendarState))
        }
    }

    /**
     * Permission may have been granted in system settings before the alert was dismissed, so it is
     * checked again instead of assuming a denial.
     */
    fun onSettingsAlertCancelled() {
        metricsRepository.trackEvent(AnalyticsEvent.NotificationSettingsAlertCancelled(from = from))
        val granted = permissionChecker.isGranted()
        if (granted) {
            resumeAfterPermission()
        } else {
            permissionPending = false
            onPermissionDenied()
        }
    }

    /**
     * The previous state is captured here because the fallback decision inside the block compares
     * it with the updated state after the write.
     */
    private fun persist(change: ReminderChange) {
        val originalCalendarEnabled = change.previous.addedToCalendar
        val original = change.previous

        // Motivation analytics fire only for motivation changes, while daily analytics and
        // calendar work happen only for calendar-relevant ones.
        val block: suspend () -> CalendarFallback? = {
            persistReminders(change.updated)
            val needsMotivationTrack = change.hasMotivationChange()
            val state = change.updated
            if (needsMotivationTrack) trackMotivationalReminders(state)

            if (!change.hasCalendarRelevantChange()) {
                null
            } else {
                trackDailyReminders(state)
                val fallback = insertCalendarReminder(state)
                // && binds tighter than ||, so a fallback is kept when calendar and meditation are
                // both on now and either was off before, or when both stayed on and the time
                // moved. Example: meditation on and calendar off, then calendar switched on,
                // yields a fallback.
                if (fallback != null &&
                    (state.addedToCalendar && state.meditationReminderEnabled &&
                        (!original.meditationReminderEnabled || !originalCalendarEnabled) ||
                        original.meditationReminderEnabled && originalCalendarEnabled &&
                        state.meditationReminderEnabled && state.addedToCalendar &&
                        change.previous.meditationReminderTime != state.meditationReminderTime)
                ) {
                    fallback
                } else {
                    null
                }
            }
        }

        // The block runs on the write queue, not here, and the deferred carries its result back
        // into this view model's scope.
        val deferred = CompletableDeferred<CalendarFallback?>()
        writeQueue.queue.trySend { deferred.complete(block()) }

        // Waits for the queued write and shows the calendar fallback only if one came back.
        viewModelScope.launch {
            deferred.await()?.let { calendarState ->
                postSideEffect(ReminderEffect.OpenCalendarFallback(calendarState))
            }
        }
    }

    /**
     * Onboarding exit path: saves everything once, tracks both reminder kinds, and closes with any
     * calendar fallback.
     */
    private fun requestCalendarAccess(state: ReminderState.Content) {
        if (calendarJob != null) return
        if (calendarPromptShown) return

        // If the calendar is wanted but access is missing, the prompt is posted and this call ends
        // without saving.
        if (state.meditationReminderEnabled && state.addedToCalendar && !dailyReminderCalendar.hasCalendarPermissions()) {
            calendarPromptShown = true
            postSideEffect(ReminderEffect.RequestCalendarPermission)
            return
        }

        calendarJob = viewModelScope.launch {
            persistReminders(state)
            trackDailyReminders(state)
            trackMotivationalReminders(state)
            close(insertCalendarReminder(state))
        }
    }

    /**
     * Called once notification permission is granted. Outside onboarding, the parked change is
     * cleared before persisting so it cannot be persisted twice. In onboarding, the current state
     * goes to requestCalendarAccess.
     */
    fun resumeAfterPermission() {
        permissionPending = false
        val awaiting = pendingChange
        if (permissionFlowEnabled) {
            if (awaiting != null) {
                pendingChange = null
                persist(awaiting)
            }
        } else {
            val state = viewState as? ReminderState.Content
            if (state != null) {
                requestCalendarAccess(state)
            }
        }
    }

    fun onPermissionDenied() {
        if (permissionFlowEnabled) {
            val awaiting = pendingChange
            if (awaiting != null) {
                pendingChange = null
                val current = viewState as? ReminderState.Content
                if (current != null) {
                    // Switches off only the reminder kinds the parked change touched. For example,
                    // if the user turned meditation on and permission was refused, meditation goes
                    // back off while motivation keeps its current value.
                    val fallback = current.copy(
                        meditationReminderEnabled = current.meditationReminderEnabled && !awaiting.hasCalendarRelevantChange(),
                        motivationQuoteEnabled = current.motivationQuoteEnabled && !awaiting.hasMotivationChange()
                    )
                    updateState { fallback }
                    // When the rollback lands exactly on the state before the first parked edit,
                    // nothing was written for it, so no write is needed.
                    if (fallback != awaiting.previous) {
                        persist(ReminderChange(previous = awaiting.previous, updated = fallback))
                    }
                }
            }
        } else if (calendarJob == null) {
            // Guarded by calendarJob, so a denial after the exit job started does not close a
            // second time.
            calendarJob = viewModelScope.launch {
                close(null)
            }
        }
    }

    companion object {
        private const val AWAITING_PERMISSION_KEY_MEDITATION = "awaitingPermissionMeditation"
        private const val AWAITING_PERMISSION_KEY_CALENDAR = "awaitingPermissionCalendar"
        private const val AWAITING_PERMISSION_KEY_MEDITATION_TIME = "awaitingPermissionMeditationTime"
        private const val AWAITING_PERMISSION_KEY_MOTIVATION = "awaitingPermissionMotivation"
        private const val AWAITING_PERMISSION_KEY_FREQUENCY = "awaitingPermissionFrequency"
        private const val AWAITING_PERMISSION_KEY_MOTIVATION_START = "awaitingPermissionMotivationStart"
        private const val AWAITING_PERMISSION_KEY_MOTIVATION_END = "awaitingPermissionMotivationEnd"
        /**
         * Preset reminder times of 09:00 and 21:00, shared through the companion.
         */
        val MORNING_TIME = LocalTime(9, 0)
        val EVENING_TIME = LocalTime(21, 0)
    }
}
