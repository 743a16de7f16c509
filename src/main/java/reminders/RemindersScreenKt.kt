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
import ui.theme.AppTypography
import common.Dimens
import common.InsetSides
import common.LocalAppColors
import common.OnLifecycleEvent
import common.findActivity
import common.insetsPadding
import common.safeInsetsPadding
import components.OnboardingTopBar
import components.PrimaryButton
import components.PrimaryButtonHeight
import components.SettingsCard
import components.Toolbar
import components.toolbarElevation
import effects.CollectEffects
import feedback.showResult
import navigation.Navigator
import navigation.showNotificationSettingsAlert
import org.koin.androidx.compose.koinViewModel
import progress.LoadingIndicator
import results.TimeResultListener

@Composable
fun TitleSubtitleRow(
    title: String,
    subtitle: String? = null,
    content: @Composable () -> Unit
) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .heightIn(min = if (subtitle == null) Dimens.itemMinHeight else Dimens.itemWithSubtitleMinHeight),
        horizontalArrangement = Arrangement.SpaceEvenly,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Column(
            modifier = Modifier
                .weight(1f)
                .padding(vertical = Dimens.itemVerticalPadding)
                .padding(start = Dimens.itemHorizontalPadding, end = Dimens.itemHorizontalPadding)
        ) {
            Text(
                text = title,
                color = LocalAppColors.current.text.primary,
                style = AppTypography.itemTitle
            )
            if (subtitle != null) {
                Text(
                    text = subtitle,
                    color = LocalAppColors.current.text.secondary,
                    style = AppTypography.itemSubtitle
                )
            }
        }
        content()
    }
}

@Composable
fun MeditationSection(
    state: RemindersState.Content,
    onMeditationChange: (Boolean) -> Unit,
    onMeditationTimeClick: () -> Unit,
    onCalendarChange: (Boolean) -> Unit,
) {
    SettingsCard(null) {
        Column {
            TitleSubtitleRow(title = stringResource(R.string.reminders_meditation)) {
                Switch(checked = state.meditationEnabled, onCheckedChange = onMeditationChange)
            }
            // The time and calendar rows exist only while meditation reminders are on. Turning
            // them off hides them, but the state values are not touched here.
            if (state.meditationEnabled) {
                Box(modifier = Modifier.clickable(onClick = onMeditationTimeClick)) {
                    TitleSubtitleRow(title = stringResource(R.string.reminders_time)) {}
                }
                TitleSubtitleRow(title = stringResource(R.string.reminders_calendar)) {
                    Switch(checked = state.calendarEnabled, onCheckedChange = onCalendarChange)
                }
            }
        }
    }
}

@Composable
fun MotivationSection(
    state: RemindersState.Content,
    onMotivationChange: (Boolean) -> Unit,
    onFrequencyMinusClick: () -> Unit,
    onFrequencyPlusClick: () -> Unit,
    onMotivationStartTimeClick: () -> Unit,
    onMotivationEndTimeClick: () -> Unit,
) {
    SettingsCard(null) {
        Column {
            TitleSubtitleRow(title = stringResource(R.string.reminders_motivation)) {
                Switch(checked = state.motivationEnabled, onCheckedChange = onMotivationChange)
            }
            // The frequency and time range rows exist only while motivation reminders are on. The
            // minus and plus buttons only report clicks, and any bounds on the frequency are not
            // applied here.
            if (state.motivationEnabled) {
                TitleSubtitleRow(title = stringResource(R.string.reminders_frequency)) {
                    TextButton(onClick = onFrequencyMinusClick) { Text("−") }
                    Text(state.frequency.toString())
                    TextButton(onClick = onFrequencyPlusClick) { Text("+") }
                }
                Box(modifier = Modifier.clickable(onClick = onMotivationStartTimeClick)) {
                    TitleSubtitleRow(title = stringResource(R.string.reminders_start_time)) {}
                }
                Box(modifier = Modifier.clickable(onClick = onMotivationEndTimeClick)) {
                    TitleSubtitleRow(title = stringResource(R.string.reminders_end_time)) {}
                }
            }
        }
    }
}

@Composable
fun RemindersScreen(
    onClose: () -> Unit,
    navigator: Navigator,
    isOnboarding: Boolean,
) {
    // An empty handler consumes the back press, so during onboarding the screen can only be left
    // through the close or continue actions.
    if (isOnboarding) {
        // Во время онбординга системная кнопка «назад» ничего не делает
        BackHandler(enabled = true) {}
    }
    // Without an activity, none of the permission, result or navigation calls can work, so nothing
    // is rendered at all.
    val activity = LocalContext.current.findActivity() ?: return
    val viewModel: RemindersViewModel = koinViewModel()
    val notificationPermissionLauncher =
        rememberLauncherForActivityResult(ActivityResultContracts.RequestPermission()) { granted ->
            viewModel.onNotificationPermissionResult(granted)
        }
    val onCalendarPermissionResult: (CalendarPermissionResult) -> Unit = viewModel::onCalendarPermissionResult
    // Показывал ли система пояснение к разрешению до запроса
    val rationaleBeforeRequest = rememberSaveable { mutableStateOf(false) }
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
    // The rationale flag is read before launching, because the system changes it once the user
    // answers. Comparing the value before the request with the value read in the result callback
    // lets the view model tell a fresh denial from one where the system will no longer show the
    // dialog.
    val requestCalendarPermission = {
        rationaleBeforeRequest.value =
            ActivityCompat.shouldShowRequestPermissionRationale(activity, Manifest.permission.WRITE_CALENDAR)
        calendarPermissionLauncher.launch(
            arrayOf(Manifest.permission.READ_CALENDAR, Manifest.permission.WRITE_CALENDAR)
        )
    }
    // The state is refreshed on every resume, for example after returning from system settings
    // where a permission may have changed.
    OnLifecycleEvent(Lifecycle.Event.ON_RESUME) { viewModel.onScreenFocused() }
    // These keys must match the ones passed to showTimePicker below, or the picked time never
    // reaches the view model.
    TimeResultListener(activity, "remindersMeditationTime", viewModel::onMeditationTimeChange)
    TimeResultListener(activity, "remindersMotivationStartTime", viewModel::onMotivationStartTimeChange)
    TimeResultListener(activity, "remindersMotivationEndTime", viewModel::onMotivationEndTimeChange)
    CollectEffects(viewModel) { effect ->
        when (effect) {
            is RemindersEffect.Close -> {
                // The result is handed to the navigator before onClose, while this screen's
                // activity is still used.
                effect.result?.let { navigator.showResult(activity, it) }
                onClose()
            }
            RemindersEffect.RequestCalendarPermission -> requestCalendarPermission()
            RemindersEffect.ShowNotificationSettingsAlert -> showNotificationSettingsAlert(
                activity,
                viewModel::onNotificationSettingsAlertSettingsClick,
                viewModel::onNotificationSettingsAlertLater
            )
            is RemindersEffect.RequestNotificationPermission -> {
                val onSettingsClick = viewModel::onNotificationSettingsAlertSettingsClick
                val onLater = viewModel::onNotificationSettingsAlertLater
                val shouldShowRationale = ActivityCompat.shouldShowRequestPermissionRationale(
                    activity,
                    "android.permission.POST_NOTIFICATIONS"
                )
                // On the first request the rationale flag is false, just as it is after a
                // permanent denial, so requestWasMade is what separates the two cases. The view
                // model is told about the request before it is launched.
                if (!effect.requestWasMade) {
                    viewModel.onNativeNotificationPermissionRequest()
                    notificationPermissionLauncher.launch("android.permission.POST_NOTIFICATIONS")
                } else if (shouldShowRationale) {
                    notificationPermissionLauncher.launch("android.permission.POST_NOTIFICATIONS")
                } else {
                    // Системный запрос больше не показывается, остаются только настройки
                    showNotificationSettingsAlert(activity, onSettingsClick, onLater)
                }
            }
            is RemindersEffect.Navigate -> {
                // As with Close, any result is shown first, and then the destination is opened.
                effect.result?.let { navigator.showResult(activity, it) }
                navigator.open(activity, effect.destination)
            }
        }
    }
    RemindersContent(
        state = viewModel.collectAsStateWithLifecycle().value,
        isOnboarding = isOnboarding,
        onCloseClick = viewModel::onCloseClick,
        onMeditationChange = viewModel::onMeditationChange,
        onCalendarChange = viewModel::onCalendarChange,
        onMotivationChange = viewModel::onMotivationChange,
        onMeditationTimeClick = { navigator.showTimePicker(activity, "remindersMeditationTime") },
        onFrequencyMinusClick = viewModel::onFrequencyMinusClick,
        onFrequencyPlusClick = viewModel::onFrequencyPlusClick,
        onMotivationStartTimeClick = { navigator.showTimePicker(activity, "remindersMotivationStartTime") },
        onMotivationEndTimeClick = { navigator.showTimePicker(activity, "remindersMotivationEndTime") },
        onSaveClick = viewModel::onSaveClick,
    )
}

@Composable
fun RemindersContent(
    state: RemindersState,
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
            .background(LocalAppColors.current.background)
    ) {
        val scrollState = rememberScrollState()
        val elevation = toolbarElevation(scrollState)
        // Onboarding pads for all safe insets because it has no Toolbar. Otherwise only the bottom
        // inset is padded.
        val bottomInsetsModifier = if (isOnboarding) {
            Modifier.safeInsetsPadding()
        } else {
            Modifier.insetsPadding(InsetSides.BOTTOM)
        }
        Column {
            if (isOnboarding) {
                OnboardingTopBar(
                    Modifier.statusBarsPadding(),
                    onCloseClick,
                    stringResource(R.string.aftersession_reminders_title)
                )
            } else {
                Toolbar(elevation, onCloseClick, stringResource(R.string.reminders_reminders))
            }

            if (state !is RemindersState.Content) {
                // Outside onboarding the loader gets insetsPadding(0). The onboarding loader is
                // left without it.
                val loaderModifier = if (isOnboarding) Modifier else Modifier.insetsPadding(0)
                LoadingIndicator(Modifier.weight(1f).then(loaderModifier))
            } else {
                Column(
                    modifier = Modifier
                        .verticalScroll(scrollState)
                        .padding(horizontal = Dimens.screenHorizontalPadding)
                        .padding(top = if (!isOnboarding) Dimens.sectionSpacing else Dimens.screenHorizontalPadding),
                    verticalArrangement = Arrangement.spacedBy(Dimens.sectionSpacing)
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
                    Spacer(bottomInsetsModifier.height(PrimaryButtonHeight))
                }
            }
        }

        // During onboarding the button is shown even while loading, so onSaveClick can fire before
        // the state is Content.
        if (state is RemindersState.Content || isOnboarding) {
            PrimaryButton(
                if (isOnboarding) stringResource(R.string.base_continue) else stringResource(R.string.base_save),
                Modifier
                    .align(Alignment.BottomCenter)
                    .fillMaxWidth()
                    .padding(horizontal = Dimens.screenHorizontalPadding)
                    .then(bottomInsetsModifier),
                onClick = onSaveClick
            )
        }
    }
}
