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
import app.onboarding.OnboardingState
import reminders2.DailyReminder
import reminders2.DailyReminderScheduler
import reminders2.BootReceiverStateResolver
import reminders2.MotivationReminder
import reminders2.MotivationReminderScheduler
import reminders2.RemindersWriteQueue
import app.content.strapi.StorageDataSource
import app.util.ext.nextOccurrenceMillis
import timber.log.Timber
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
    internal val metricsRepository: AnalyticsTracker,
    private val savedStateHandle: SavedStateHandle,
    internal val storageDataSource: StorageDataSource,
    internal val reminderScheduler: DailyReminderScheduler,
    internal val motivationReminderScheduler: MotivationReminderScheduler,
    internal val bootReceiverStateResolver: BootReceiverStateResolver,
    private val permissionChecker: NotificationPermission,
    private val onboardingNavigator: OnboardingNavigator,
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
            // With nothing stored, both reminders start on, the calendar off, the daily time at
            // the default and the quotes five a day between 09:00 and 21:00.
            val initial = ReminderState.Content(
                meditationReminderEnabled = dailyReminder?.isEnabled ?: true,
                addedToCalendar = dailyReminder?.isAddToCalendar ?: false,
                meditationReminderTime = dailyReminder?.time ?: DEFAULT_REMINDER_TIME,
                motivationQuoteEnabled = motivationReminder?.isEnabled ?: true,
                motivationQuoteFrequency = motivationReminder?.frequency ?: 5,
                motivationQuoteFrequencyMinValue = 1,
                motivationQuoteFrequencyMaxValue = 10,
                motivationQuoteStart = motivationReminder?.startTime ?: MORNING_TIME,
                motivationQuoteEnd = motivationReminder?.endTime ?: EVENING_TIME,
            )
            updateState { initial }
            restorePendingChange(initial)
        }
    }

    /**
     * A change that waited for the notification permission when the process was stopped is read
     * back from saved state (the keys the pendingChange setter writes), shown, and parked again;
     * after a return from the notification settings it is then resumed or dropped.
     */
    private fun restorePendingChange(initial: ReminderState.Content) {
        val meditationEnabled = savedStateHandle.get<Boolean>(AWAITING_PERMISSION_KEY_MEDITATION) ?: return
        val restored = initial.copy(
            meditationReminderEnabled = meditationEnabled,
            addedToCalendar = savedStateHandle.get<Boolean>(AWAITING_PERMISSION_KEY_CALENDAR) ?: initial.addedToCalendar,
            meditationReminderTime = savedStateHandle.get<Int>(AWAITING_PERMISSION_KEY_MEDITATION_TIME)
                ?.let { LocalTime.fromSecondOfDay(it) } ?: initial.meditationReminderTime,
            motivationQuoteEnabled = savedStateHandle.get<Boolean>(AWAITING_PERMISSION_KEY_MOTIVATION) ?: initial.motivationQuoteEnabled,
            motivationQuoteFrequency = savedStateHandle.get<Int>(AWAITING_PERMISSION_KEY_FREQUENCY) ?: initial.motivationQuoteFrequency,
            motivationQuoteStart = savedStateHandle.get<Int>(AWAITING_PERMISSION_KEY_MOTIVATION_START)
                ?.let { LocalTime.fromSecondOfDay(it) } ?: initial.motivationQuoteStart,
            motivationQuoteEnd = savedStateHandle.get<Int>(AWAITING_PERMISSION_KEY_MOTIVATION_END)
                ?.let { LocalTime.fromSecondOfDay(it) } ?: initial.motivationQuoteEnd,
        )
        updateState { restored }
        pendingChange = ReminderChange(previous = initial, updated = restored)
        onScreenFocused()
    }

    /**
     * Maps a calendar permission answer to an analytics event, and DeniedByOS and Unknown return
     * before any storage or tracking. A user denial is recorded every time, but the event is
     * tracked only while the stored answered flag is still false.
     */
    internal suspend fun handleCalendarPermissionResult(result: CardAction) {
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
    internal suspend fun insertCalendarReminder(state: ReminderState.Content): CalendarFallback? {
        val time = state.meditationReminderTime

        // With either switch off, no event should exist, so any earlier one is removed.
        if (!state.addedToCalendar || !state.meditationReminderEnabled) {
            dailyReminderCalendar.deleteReminderLocked()
            return null
        }
        // Only InsertResult.Inserted counts as success; any other result falls through to building
        // a fallback.
        val result = dailyReminderCalendar.runWithLock(time)
        if (result is InsertResult.Inserted) return null

        // The fallback spans 15 minutes from the next occurrence of the reminder time, so its end
        // is start plus 900000 ms.
        val startTimeMs = time.nextOccurrenceMillis()
        Timber.w("RemindersViewModel: calendar event not inserted: $result")
        return CalendarFallback(
            title = dailyReminderCalendar.eventTitle,
            startTimeMs = startTimeMs,
            endTimeMs = startTimeMs + TimeUnit.MINUTES.toMillis(15),
        )
    }

    internal fun trackDailyReminders(state: ReminderState.Content) {
        if (state.meditationReminderEnabled) {
            metricsRepository.trackEvent(
                AnalyticsEvent.DailyRemindersEnabled(state.meditationReminderTime, state.addedToCalendar)
            )
        } else {
            metricsRepository.trackEvent(AnalyticsEvent.DailyRemindersDisabled())
        }
    }

    internal fun trackMotivationalReminders(state: ReminderState.Content) {
        if (state.motivationQuoteEnabled) {
            metricsRepository.trackEvent(
                AnalyticsEvent.MotivationalRemindersEnabled(
                    state.motivationQuoteStart,
                    state.motivationQuoteEnd,
                    state.motivationQuoteFrequency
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
    internal suspend fun persistReminders(state: ReminderState.Content) {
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
        motivationReminderScheduler.scheduleMotivationReminders()
        bootReceiverStateResolver()
    }

    /**
     * Entry point for every edit: the lambda derives a new Content from the current one. A
     * non-Content state or an unchanged result is a no-op.
     */
    fun updateState2(update: ReminderState.Content.() -> ReminderState.Content) {
        val current = value as? ReminderState.Content ?: return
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
        val shouldPromptPermission = (diff.hasCalendarRelevantChange && newState.meditationReminderEnabled) ||
            (diff.hasMotivationChange && newState.motivationQuoteEnabled)

        if (shouldPromptPermission && !permissionChecker.isGranted()) {
            pendingChange = diff
            permissionPending = true
            // Passes along whether a native request was made before, read from a stored flag that
            // defaults to false.
            val requestWasMade = storageDataSource.prefs.getBoolean("native_notification_permission_request_was_made", false)
            postSideEffect(ReminderEffect.RequestNotificationPermission(from = from, nativeRequestWasShown = requestWasMade))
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
                val next = onboardingNavigator.nextStep(OnboardingState.NotificationState.INSTANCE)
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
            val needsMotivationTrack = change.hasMotivationChange
            val state = change.updated
            if (needsMotivationTrack) trackMotivationalReminders(state)

            if (!change.hasCalendarRelevantChange) {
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
            val state = value as? ReminderState.Content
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
                val current = value as? ReminderState.Content
                if (current != null) {
                    // Switches off only the reminder kinds the parked change touched. For example,
                    // if the user turned meditation on and permission was refused, meditation goes
                    // back off while motivation keeps its current value.
                    val fallback = current.copy(
                        meditationReminderEnabled = current.meditationReminderEnabled && !awaiting.hasCalendarRelevantChange,
                        motivationQuoteEnabled = current.motivationQuoteEnabled && !awaiting.hasMotivationChange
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

    fun onMeditationChange(enabled: Boolean) = updateState2 { copy(meditationReminderEnabled = enabled) }

    fun onCalendarChange(enabled: Boolean) = updateState2(FlagCopyFunction(enabled))

    fun onMotivationChange(enabled: Boolean) = updateState2 { copy(motivationQuoteEnabled = enabled) }

    fun onMeditationTimeChange(time: LocalTime) = updateState2 { copy(meditationReminderTime = time) }

    fun onMotivationStartTimeChange(time: LocalTime) = updateState2 { copy(motivationQuoteStart = time) }

    fun onMotivationEndTimeChange(time: LocalTime) = updateState2 { copy(motivationQuoteEnd = time) }

    /**
     * The frequency moves by one and stays within the state's bounds (1 to 10).
     */
    fun onFrequencyMinusClick() = updateState2 {
        copy(motivationQuoteFrequency = maxOf(motivationQuoteFrequencyMinValue, motivationQuoteFrequency - 1))
    }

    fun onFrequencyPlusClick() = updateState2 {
        copy(motivationQuoteFrequency = minOf(motivationQuoteFrequencyMaxValue, motivationQuoteFrequency + 1))
    }

    /**
     * Outside onboarding every edit is already saved, so closing only leaves. In onboarding the
     * close button turns both reminders off, saves that and moves on.
     */
    fun onCloseClick() {
        if (permissionFlowEnabled) {
            close(null)
        } else if (calendarJob == null) {
            calendarJob = viewModelScope.launch(block = SaveDisabledAction(this))
        }
    }

    /**
     * Outside onboarding every edit is already saved, so saving only leaves. In onboarding the
     * settings are saved once here, after notification permission is asked for when a reminder is
     * on and the permission is missing.
     */
    fun onSaveClick() {
        if (permissionFlowEnabled) {
            close(null)
            return
        }
        val state = value as? ReminderState.Content ?: return
        if ((state.meditationReminderEnabled || state.motivationQuoteEnabled) && !permissionChecker.isGranted()) {
            permissionPending = true
            val requestWasMade = storageDataSource.prefs.getBoolean("native_notification_permission_request_was_made", false)
            postSideEffect(ReminderEffect.RequestNotificationPermission(from = from, nativeRequestWasShown = requestWasMade))
        } else {
            requestCalendarAccess(state)
        }
    }

    /**
     * The system dialog's answer: tracked, then the parked change or the onboarding save goes on
     * if the permission is held, or is dropped as denied.
     */
    fun onNotificationPermissionResult(granted: Boolean) {
        metricsRepository.trackEvent(
            if (granted) AnalyticsEvent.AskForSystemNotificationPermissionSuccess(from)
            else AnalyticsEvent.AskForSystemNotificationPermissionFailure(from)
        )
        if (permissionChecker.isGranted()) {
            resumeAfterPermission()
        } else {
            permissionPending = false
            onPermissionDenied()
        }
    }

    fun onNativeNotificationPermissionRequest() {
        viewModelScope.launch(block = SetNativeNotificationPermissionRequestWasMadeAction(this))
    }

    /**
     * Remembers that the user went to the system settings, so that the next resume checks the
     * permission again (onScreenFocused).
     */
    fun onNotificationSettingsAlertSettingsClick() {
        metricsRepository.trackEvent(AnalyticsEvent.NotificationSettingsAlertOpened(from))
        savedStateHandle[AWAITING_SETTINGS_RETURN_KEY] = true
    }

    fun onNotificationSettingsAlertLater() = onSettingsAlertCancelled()

    /**
     * On a return from the notification settings the parked change is resumed or dropped, once.
     */
    fun onScreenFocused() {
        val awaiting = savedStateHandle.get<Boolean>(AWAITING_SETTINGS_RETURN_KEY) ?: false
        if (!awaiting || value !is ReminderState.Content) return
        savedStateHandle[AWAITING_SETTINGS_RETURN_KEY] = false
        if (permissionChecker.isGranted()) {
            resumeAfterPermission()
        } else {
            permissionPending = false
            onPermissionDenied()
        }
    }

    /**
     * A refusal the system gave without showing its dialog (no rationale before or after) is the
     * system's; any other refusal is the user's. In onboarding the answer is recorded and then
     * the settings are saved and the screen moves on.
     */
    fun onCalendarPermissionResult(result: CalendarPermissionResult) {
        val action = when {
            result.isGranted -> CardAction.Granted
            !result.rationaleBefore && !result.rationaleAfter -> CardAction.DeniedByOS
            else -> CardAction.DeniedByUser
        }
        val state = value as? ReminderState.Content
        if (permissionFlowEnabled || state == null || calendarJob != null) {
            viewModelScope.launch(block = CalendarPermissionResult5(this, action))
        } else {
            calendarJob = viewModelScope.launch(block = LaunchSaveCoroutine(CalendarPermissionResult4(this, action), this, state))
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
        private const val AWAITING_SETTINGS_RETURN_KEY = "awaitingNotificationSettingsReturn"
        /**
         * Preset reminder times of 09:00 and 21:00, shared through the companion.
         */
        val MORNING_TIME = LocalTime(9, 0)
        val EVENING_TIME = LocalTime(21, 0)

        /** The daily reminder's time while none is stored. */
        val DEFAULT_REMINDER_TIME = EVENING_TIME
    }
}
