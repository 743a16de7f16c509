/*
 * Shows the reminder settings screen and turns view model side effects into system actions.
 * RemindersScreen gets the activity and view model, collects state, registers the notification and
 * calendar permission launchers and three time-result listeners, then hands state and callbacks to
 * RemindersContent. RemindersContent only renders: a loader until the state is Content, then the
 * meditation and motivation cards, with a primary button laid over the bottom. A time row opens a
 * picker under a string key, and the TimeResultListener registered with that same key sends the
 * picked time back to the view model, so the keys must match in pairs. Effects that carry a
 * CalendarFallback open the system calendar editor through insertCalendarEvent.
 */
package reminders

import android.Manifest
import androidx.activity.compose.BackHandler
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.core.app.ActivityCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import app.brarivel.R
import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Intent
import android.provider.CalendarContract
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.WindowInsetsSides
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.foundation.layout.only
import androidx.compose.foundation.layout.safeDrawingPadding
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.getValue
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import app.brarivel.navigation.NavigationCoordinator
import app.brarivel.navigation.NotificationSettingsHelper
import app.header.ButtonDimensions
import app.header.PrimaryButton
import app.header.TopBar
import app.header.scrollFadingAlpha
import app.theme.AppTypography
import app.theme.Dimens
import app.theme.LifecycleEventEffect
import app.theme.LocalMoColors
import app.theme.findFragmentActivity
import app.ui.components.card
import results.TimeResultListener
import timber.log.Timber
import viewmodel.HandleSideEffect

/**
 * Lays out a title, an optional subtitle under it, and trailing content at the right end of the
 * row. The text column takes all free width through weight(1f), so the content keeps its own size.
 * The minimum height is 56dp for a title alone and 72dp when a subtitle is given.
 */
@Composable
fun TitleSubtitleRow(
    title: String,
    subtitle: String? = null,
    content: @Composable () -> Unit
) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .heightIn(min = if (subtitle == null) 56.dp else 72.dp),
        horizontalArrangement = Arrangement.SpaceEvenly,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Column(
            modifier = Modifier
                .weight(1f)
                .padding(vertical = Dimens.spacingLarge.dp)
                .padding(start = Dimens.spacingMedium.dp, end = Dimens.spacingMedium.dp)
        ) {
            Text(
                text = title,
                color = Color(LocalMoColors.current.textColors.primary.toULong()),
                style = AppTypography.bodyMedium
            )
            if (subtitle != null) {
                Text(
                    text = subtitle,
                    color = Color(LocalMoColors.current.textColors.secondary.toULong()),
                    style = AppTypography.captionText
                )
            }
        }
        // Everything this lambda emits becomes a child of the Row. Several items, such as the
        // minus button, count and plus button, therefore sit side by side.
        content()
    }
}

/**
 * Meditation card. The time row and the calendar switch are composed only while the meditation
 * switch is on, so turning it off hides both.
 */
@Composable
fun MeditationSection(
    state: ReminderState.Content,
    onMeditationChange: (Boolean) -> Unit,
    onMeditationTimeClick: () -> Unit,
    onCalendarChange: (Boolean) -> Unit,
) {
    card(Modifier) {
        Column {
            TitleSubtitleRow(title = stringResource(R.string.reminders_meditation)) {
                Switch(checked = state.meditationReminderEnabled, onCheckedChange = onMeditationChange)
            }
            if (state.meditationReminderEnabled) {
                // The Box makes the whole row clickable, not just the time text. The click only
                // calls the callback, and the caller opens the picker.
                Box(modifier = Modifier.clickable(onClick = onMeditationTimeClick)) {
                    TitleSubtitleRow(title = stringResource(R.string.reminders_time)) { TimeText(state.meditationReminderTime) }
                }
                TitleSubtitleRow(title = stringResource(R.string.reminders_calendar)) {
                    Switch(checked = state.addedToCalendar, onCheckedChange = onCalendarChange)
                }
            }
        }
    }
}

/**
 * Motivation card. It has the same shape as the meditation card: a switch, then frequency, start
 * time and end time rows that appear only while the switch is on.
 */
@Composable
fun MotivationSection(
    state: ReminderState.Content,
    onMotivationChange: (Boolean) -> Unit,
    onFrequencyMinusClick: () -> Unit,
    onFrequencyPlusClick: () -> Unit,
    onMotivationStartTimeClick: () -> Unit,
    onMotivationEndTimeClick: () -> Unit,
) {
    card(Modifier) {
        Column {
            TitleSubtitleRow(title = stringResource(R.string.reminders_motivation)) {
                Switch(checked = state.motivationQuoteEnabled, onCheckedChange = onMotivationChange)
            }
            if (state.motivationQuoteEnabled) {
                TitleSubtitleRow(title = stringResource(R.string.reminders_frequency)) {
                    TextButton(onClick = onFrequencyMinusClick) { Text("−") }
                    // Shows the frequency value from state. The minus and plus buttons only send
                    // events and apply no bounds here.
                    Text(state.motivationQuoteFrequency.toString())
                    TextButton(onClick = onFrequencyPlusClick) { Text("+") }
                }
                Box(modifier = Modifier.clickable(onClick = onMotivationStartTimeClick)) {
                    TitleSubtitleRow(title = stringResource(R.string.reminders_start_time)) { TimeText(state.motivationQuoteStart) }
                }
                Box(modifier = Modifier.clickable(onClick = onMotivationEndTimeClick)) {
                    TitleSubtitleRow(title = stringResource(R.string.reminders_end_time)) { TimeText(state.motivationQuoteEnd) }
                }
            }
        }
    }
}

/**
 * Wires the reminders view model to the system. It handles permissions, time pickers, dialogs,
 * calendar inserts and navigation, then draws RemindersContent.
 */
@Composable
fun RemindersScreen(
    onClose: () -> Unit,
    navigator: NavigationCoordinator,
    isOnboarding: Boolean,
) {
    // The handler is registered only during onboarding. Outside onboarding, back presses go to the
    // normal handling.
    if (isOnboarding) {
        // Во время онбординга системная кнопка «назад» ничего не делает
        BackHandler(enabled = true) {}
    }
    // With no FragmentActivity in the context chain, the screen composes nothing past this point.
    val activity = LocalContext.current.findFragmentActivity() ?: return
    val viewModel: RemindersViewModel = hiltViewModel()
    val state by viewModel.collectAsStateWithLifecycle()
    val notificationPermissionLauncher =
        rememberLauncherForActivityResult(ActivityResultContracts.RequestPermission()) { granted ->
            viewModel.onNotificationPermissionResult(granted)
        }
    val onCalendarPermissionResult: (CalendarPermissionResult) -> Unit = viewModel::onCalendarPermissionResult
    // Показывал ли система пояснение к разрешению до запроса
    val rationaleBeforeRequest = rememberSaveable { mutableStateOf(false) }
    // Treats the calendar grant as given only when the result map is not empty and every entry is
    // true. An empty map counts as denied. The rationale flag is passed twice, as captured before
    // the request and as read again afterwards, so the view model gets both values.
    val calendarPermissionLauncher =
        rememberLauncherForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) { results ->
            onCalendarPermissionResult(
                CalendarPermissionResult(
                    results.isNotEmpty() && results.values.all { it },
                    rationaleBeforeRequest.value,
                    ActivityCompat.shouldShowRequestPermissionRationale(activity, Manifest.permission.WRITE_CALENDAR)
                )
            )
        }
    // The rationale flag must be stored before launch because the launcher callback reads it. Both
    // read and write permissions are requested, but the rationale is checked only for
    // WRITE_CALENDAR.
    val requestCalendarPermission = {
        rationaleBeforeRequest.value =
            ActivityCompat.shouldShowRequestPermissionRationale(activity, Manifest.permission.WRITE_CALENDAR)
        calendarPermissionLauncher.launch(
            arrayOf(Manifest.permission.READ_CALENDAR, Manifest.permission.WRITE_CALENDAR)
        )
    }
    // Runs on every resume, including a return from the system settings screen, so the view model
    // can check the current state again.
    LifecycleEventEffect(Lifecycle.Event.ON_RESUME) { viewModel.onScreenFocused() }
    // Each key here matches the key passed to showTimePicker in the matching click lambda below. A
    // mismatch would drop the picked time.
    TimeResultListener(activity, "remindersMeditationTime", viewModel::onMeditationTimeChange)
    TimeResultListener(activity, "remindersMotivationStartTime", viewModel::onMotivationStartTimeChange)
    TimeResultListener(activity, "remindersMotivationEndTime", viewModel::onMotivationEndTimeChange)
    // The cast uses as, so an effect that is not a ReminderEffect throws instead of being skipped.
    HandleSideEffect(viewModel.sideEffects) { sideEffect ->
        when (val effect = sideEffect as ReminderEffect) {
            is ReminderEffect.Close -> {
                // The calendar editor is started before onClose, while this screen's activity is
                // still the one in use.
                effect.calendarFallback?.let { navigator.insertCalendarEvent(activity, it) }
                onClose()
            }
            ReminderEffect.RequestCalendarPermission -> requestCalendarPermission()
            // The dialog's two buttons report the user's choice back to the view model.
            ReminderEffect.ShowNotificationSettingsAlert -> NotificationSettingsHelper.showNotificationSettingsDialog(
                activity,
                viewModel::onNotificationSettingsAlertSettingsClick,
                viewModel::onNotificationSettingsAlertLater
            )
            is ReminderEffect.RequestNotificationPermission -> {
                val onSettingsClick = viewModel::onNotificationSettingsAlertSettingsClick
                val onLater = viewModel::onNotificationSettingsAlertLater
                val shouldShowRationale = ActivityCompat.shouldShowRequestPermissionRationale(
                    activity,
                    Manifest.permission.POST_NOTIFICATIONS
                )
                // On the first request the rationale flag is false, just as it is after a
                // permanent denial, so nativeRequestWasShown is what separates the two cases. The view
                // model is told about the request before it is launched.
                if (!effect.nativeRequestWasShown) {
                    viewModel.onNativeNotificationPermissionRequest()
                    notificationPermissionLauncher.launch(Manifest.permission.POST_NOTIFICATIONS)
                } else if (shouldShowRationale) {
                    // The system will still show its prompt here, so the request is launched
                    // again. The view model is not told about it this time.
                    notificationPermissionLauncher.launch(Manifest.permission.POST_NOTIFICATIONS)
                } else {
                    // Системный запрос больше не показывается, остаются только настройки
                    NotificationSettingsHelper.showNotificationSettingsDialog(activity, onSettingsClick, onLater)
                }
            }
            is ReminderEffect.NavigateToOnboardingStep -> {
                // As with Close, any calendar fallback is opened first, then the onboarding step
                // is handed to the navigator.
                effect.calendarFallback?.let { navigator.insertCalendarEvent(activity, it) }
                navigator.handleOnboardingStep(activity, effect.onboardingStep)
            }
            is ReminderEffect.OpenCalendarFallback -> navigator.insertCalendarEvent(activity, effect.calendarFallback)
        }
    }
    // The time-click lambdas read the latest state and ignore clicks until it is Content. The
    // current time from state is passed as the picker's starting value.
    RemindersContent(
        state = state,
        isOnboarding = isOnboarding,
        onCloseClick = viewModel::onCloseClick,
        onMeditationChange = viewModel::onMeditationChange,
        onCalendarChange = viewModel::onCalendarChange,
        onMotivationChange = viewModel::onMotivationChange,
        onMeditationTimeClick = {
            (state as? ReminderState.Content)?.let { NavigationCoordinator.showTimePicker(activity, "remindersMeditationTime", it.meditationReminderTime) }
        },
        onFrequencyMinusClick = viewModel::onFrequencyMinusClick,
        onFrequencyPlusClick = viewModel::onFrequencyPlusClick,
        onMotivationStartTimeClick = {
            (state as? ReminderState.Content)?.let { NavigationCoordinator.showTimePicker(activity, "remindersMotivationStartTime", it.motivationQuoteStart) }
        },
        onMotivationEndTimeClick = {
            (state as? ReminderState.Content)?.let { NavigationCoordinator.showTimePicker(activity, "remindersMotivationEndTime", it.motivationQuoteEnd) }
        },
        onSaveClick = viewModel::onSaveClick,
    )
}

/**
 * Stateless layout for the reminders screen. All changes go out through the callbacks, and what it
 * shows depends only on state and isOnboarding.
 */
@Composable
fun RemindersContent(
    state: ReminderState,
    isOnboarding: Boolean,
    onCloseClick: () -> Unit,
    onMeditationChange: (Boolean) -> Unit,
    onCalendarChange: (Boolean) -> Unit,
    onMotivationChange: (Boolean) -> Unit,
    onMeditationTimeClick: () -> Unit,
    onFrequencyMinusClick: () -> Unit,
    onFrequencyPlusClick: () -> Unit,
    onMotivationStartTimeClick: () -> Unit,
    onMotivationEndTimeClick: () -> Unit,
    onSaveClick: () -> Unit,
) {
    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(LocalMoColors.current.background)
    ) {
        val scrollState = rememberScrollState()
        // This alpha, taken from the scroll position, feeds the top bar only outside onboarding.
        // During onboarding the bar gets a fixed 0f.
        val elevation = scrollFadingAlpha(scrollState)
        // One modifier is shared by the bottom spacer and the button, so the list leaves exactly
        // the room the button needs. Onboarding pads for safe drawing on all sides; otherwise only
        // the bottom navigation bar inset is applied.
        val bottomInsetsModifier = if (isOnboarding) {
            Modifier.safeDrawingPadding()
        } else {
            Modifier.windowInsetsPadding(WindowInsets.navigationBars.only(WindowInsetsSides.Bottom))
        }
        Column {
            if (isOnboarding) {
                // The onboarding bar uses its own title and a close icon. The regular bar uses the
                // default icon and fades with scroll.
                TopBar(0f, onCloseClick, stringResource(R.string.aftersession_reminders_title), iconRes = R.drawable.ic_close)
            } else {
                TopBar(elevation, onCloseClick, stringResource(R.string.reminders_reminders))
            }

            // Until the state is Content, a centered spinner fills the height left under the top
            // bar, through weight(1f).
            if (state !is ReminderState.Content) {
                val loaderModifier = if (isOnboarding) Modifier else Modifier.windowInsetsPadding(WindowInsets(0))
                Box(Modifier.weight(1f).fillMaxWidth().then(loaderModifier), contentAlignment = Alignment.Center) {
                    CircularProgressIndicator(color = Color(LocalMoColors.current.textColors.primary.toULong()))
                }
            } else {
                Column(
                    modifier = Modifier
                        .verticalScroll(scrollState)
                        .padding(horizontal = Dimens.spacingMedium.dp)
                        .padding(top = if (!isOnboarding) 16.dp else Dimens.spacingMedium.dp),
                    verticalArrangement = Arrangement.spacedBy(16.dp)
                ) {
                    MeditationSection(
                        state = state,
                        onMeditationChange = onMeditationChange,
                        onMeditationTimeClick = onMeditationTimeClick,
                        onCalendarChange = onCalendarChange
                    )
                    MotivationSection(
                        state = state,
                        onMotivationChange = onMotivationChange,
                        onFrequencyMinusClick = onFrequencyMinusClick,
                        onFrequencyPlusClick = onFrequencyPlusClick,
                        onMotivationStartTimeClick = onMotivationStartTimeClick,
                        onMotivationEndTimeClick = onMotivationEndTimeClick
                    )
                    // Место под кнопку, которая лежит поверх списка
                    Spacer(bottomInsetsModifier.height(ButtonDimensions.buttonHeight.dp))
                }
            }
        }

        // During onboarding the button is shown even while the state is still loading, so
        // onSaveClick can fire before Content arrives. Outside onboarding it appears only once
        // content is loaded. The label is continue or save, to match.
        if (state is ReminderState.Content || isOnboarding) {
            PrimaryButton(
                if (isOnboarding) stringResource(R.string.base_continue) else stringResource(R.string.base_save),
                Modifier
                    .align(Alignment.BottomCenter)
                    .fillMaxWidth()
                    .padding(horizontal = Dimens.spacingMedium.dp)
                    .then(bottomInsetsModifier),
                onClick = onSaveClick
            )
        }
    }
}

/**
 * Shows a time as zero-padded hours and minutes; for example, 7:05 becomes "07:05". Seconds are
 * dropped.
 */
@Composable
private fun TimeText(time: kotlinx.datetime.LocalTime) {
    Text(
        text = "%02d:%02d".format(time.hour, time.minute),
        modifier = Modifier.padding(end = Dimens.spacingMedium.dp),
        color = Color(LocalMoColors.current.textColors.secondary.toULong()),
        style = AppTypography.bodyMedium
    )
}

/**
 * Opens the calendar editor prefilled as a daily repeating event, with times in epoch
 * milliseconds. When no app handles ACTION_INSERT the failure is only logged.
 */
fun NavigationCoordinator.insertCalendarEvent(activity: Activity, fallback: CalendarFallback) {
    val intent = Intent(Intent.ACTION_INSERT).apply {
        // Pointing the intent at the events content URI makes it an insert into the calendar
        // events table. A calendar app then shows its new-event editor.
        data = CalendarContract.Events.CONTENT_URI
        putExtra(CalendarContract.Events.TITLE, fallback.title)
        // The recurrence rule makes the event repeat every day from the begin time, with no end
        // date or count.
        putExtra(CalendarContract.Events.RRULE, "FREQ=DAILY;")
        putExtra(CalendarContract.EXTRA_EVENT_BEGIN_TIME, fallback.startTimeMs)
        putExtra(CalendarContract.EXTRA_EVENT_END_TIME, fallback.endTimeMs)
    }
    try {
        // Starts the editor from the given activity. The catch is for when no installed app
        // handles calendar inserts.
        activity.startActivity(intent)
    } catch (error: ActivityNotFoundException) {
        Timber.e(error, "AppNavigator: no activity to insert a calendar event")
    }
}
