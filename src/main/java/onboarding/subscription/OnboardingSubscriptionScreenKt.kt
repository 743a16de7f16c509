/*
 * The onboarding paywall (route of onboarding3.SettingsRoute): the free-trial offer with its
 * timeline (today, the reminder day, the day the subscription starts), the trial-reminder switch,
 * subscribe, "all plans" (the plans route), and close, which goes on with onboarding without a
 * purchase. Purchase results and navigation come from OnboardingSubscriptionViewModel;
 * ControlsLambda is the compiled form of the SubscriptionContent call.
 */
@file:JvmName("OnboardingSubscriptionScreenKt")

package onboarding.subscription

import android.Manifest
import androidx.activity.compose.BackHandler
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.app.ActivityCompat
import app.brarivel.data.model.AnalyticsEvent
import app.brarivel.data.model.From
import app.brarivel.navigation.NotificationSettingsHelper
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import app.brarivel.R
import app.brarivel.navigation.NavigationCoordinator
import app.di.AlertDialogsEntryPoint
import app.header.PrimaryButton
import app.loader.LoaderLabelKt
import app.loader.MoBlockingLoaderKt
import app.theme.AppTypography
import app.theme.LocalMoColors
import dagger.hilt.android.EntryPointAccessors
import onboarding3.OnboardingRoute
import viewmodel.HandleSideEffect

@Composable
fun OnboardingSubscriptionScreen(navigator: NavigationCoordinator) {
    // Back does nothing: the paywall is left through its own buttons.
    BackHandler(true) {}
    val viewModel: OnboardingSubscriptionViewModel = hiltViewModel()
    val activity = LocalContext.current as? AppCompatActivity ?: return
    val alertDialogs = remember {
        EntryPointAccessors.fromApplication(activity.applicationContext, AlertDialogsEntryPoint::class.java).alertDialogs()
    }
    // The answer to the notification permission prompt (OnboardingSwitchCallback kind 0): tracked, and a
    // denial offers the notification settings.
    val permissionLauncher = rememberLauncherForActivityResult(ActivityResultContracts.RequestPermission()) { granted ->
        viewModel.metricsRepository.trackEvent(
            if (granted) AnalyticsEvent.AskForSystemNotificationPermissionSuccess(From.ONBOARDING)
            else AnalyticsEvent.AskForSystemNotificationPermissionFailure(From.ONBOARDING)
        )
        if (!granted) {
            NotificationSettingsHelper.showNotificationSettingsDialog(
                activity, viewModel::onNotificationSettingsAlertSettingsClick, viewModel::onNotificationSettingsAlertLater,
            )
        }
    }
    HandleSideEffect(viewModel.sideEffects) { sideEffect ->
        when (val event = sideEffect as AccountScreenEvent) {
            is AccountScreenEvent.Navigate -> navigator.handleOnboardingStep(activity, event.step)
            AccountScreenEvent.PurchaseFailed ->
                alertDialogs.showMessage(activity, activity.getString(R.string.alerts_subscriptions_message))
            // The first request shows the system prompt; after that, only while Android still offers it,
            // otherwise the notification settings.
            is AccountScreenEvent.RequestNotificationPermission -> when {
                !event.requestWasMade -> {
                    viewModel.setNativeNotificationPermissionRequestWasMade()
                    permissionLauncher.launch(Manifest.permission.POST_NOTIFICATIONS)
                }
                ActivityCompat.shouldShowRequestPermissionRationale(activity, Manifest.permission.POST_NOTIFICATIONS) ->
                    permissionLauncher.launch(Manifest.permission.POST_NOTIFICATIONS)
                else -> NotificationSettingsHelper.showNotificationSettingsDialog(
                    activity, viewModel::onNotificationSettingsAlertSettingsClick, viewModel::onNotificationSettingsAlertLater,
                )
            }
        }
    }
    LaunchedEffect(viewModel) { viewModel.onScreenStarted() }
    val state by viewModel.collectAsStateWithLifecycle()
    val loading by viewModel.paywallPurchase.progress.isLoading.collectAsStateWithLifecycle()
    Box(Modifier.fillMaxSize()) {
        // "All plans" opens the onboarding graph's plans route (the main paywall; back returns here).
        SubscriptionContent(state, viewModel::onSkipClick, viewModel::onNextClick, {
            viewModel.metricsRepository.trackEvent(AnalyticsEvent.PurchaseAllPlans)
            navigator.navController?.navigate(OnboardingRoute.AllSubscriptionsRoute.instance.route)
        }, viewModel::onReminderChange)
        MoBlockingLoaderKt.MoBlockingLoader(loading, Modifier, currentComposer, 0, 0)
    }
}

@Composable
fun SubscriptionContent(
    state: AccountScreenState,
    onBack: () -> Unit,
    onNext: () -> Unit,
    onSkip: () -> Unit,
    onChange: (Boolean) -> Unit,
) {
    val colors = LocalMoColors.current
    val textColor = Color(colors.textColors.primary.toULong())
    Column(
        modifier = Modifier.fillMaxSize().background(colors.background).statusBarsPadding().navigationBarsPadding()
            .verticalScroll(rememberScrollState()).padding(24.dp),
        verticalArrangement = Arrangement.spacedBy(16.dp),
    ) {
        Row(verticalAlignment = Alignment.Top) {
            Text(
                text = stringResource(R.string.subscriptions_tryMOForFree),
                modifier = Modifier.weight(1f),
                color = textColor,
                style = AppTypography.headlineMedium,
            )
            IconButton(onClick = onBack) {
                Icon(painter = painterResource(R.drawable.ic_close_24dp), contentDescription = null, tint = textColor)
            }
        }
        Text(text = stringResource(R.string.subscriptions_onlyInTheFirstLaunch), color = textColor, style = AppTypography.bodyLarge)
        when (state) {
            AccountScreenState.Initial -> Box(Modifier.fillMaxWidth(), contentAlignment = Alignment.Center) {
                LoaderLabelKt.LoaderLabel(null, null, currentComposer, 0, 3)
            }
            is AccountScreenState.OnboardingSubscriptionLoaded -> {
                TimelineItem(stringResource(R.string.subscriptions_orderedInfo_today_title), stringResource(R.string.subscriptions_orderedInfo_today_subtitle), textColor)
                TimelineItem(
                    stringResource(R.string.subscriptions_orderedInfo_dayReminder_title, state.reminderDay.toString()),
                    stringResource(R.string.subscriptions_orderedInfo_dayReminder_subtitle),
                    textColor,
                )
                TimelineItem(
                    stringResource(R.string.subscriptions_orderedInfo_dayEndTrial_title, state.trialDays.toString()),
                    stringResource(R.string.subscriptions_orderedInfo_dayEndTrial_subtitle),
                    textColor,
                )
                Text(
                    text = state.selectedOffer.title + ", " + state.selectedOffer.description,
                    modifier = Modifier.fillMaxWidth(),
                    color = textColor,
                    textAlign = TextAlign.Center,
                    style = AppTypography.captionText,
                )
                Row(verticalAlignment = Alignment.CenterVertically) {
                    Text(
                        text = if (state.reminderEnabled) {
                            stringResource(R.string.paywall_reminder_switch_on, state.reminderDate)
                        } else {
                            stringResource(R.string.paywall_reminder_switch_off)
                        },
                        modifier = Modifier.weight(1f),
                        color = textColor,
                        style = AppTypography.bodyMedium,
                    )
                    Switch(checked = state.reminderEnabled, onCheckedChange = onChange)
                }
            }
        }
        PrimaryButton(
            text = stringResource(R.string.alerts_miniPaywall_continueFree),
            modifier = Modifier.fillMaxWidth(),
            enabled = state is AccountScreenState.OnboardingSubscriptionLoaded,
            onClick = onNext,
        )
        TextButton(onClick = onSkip, modifier = Modifier.fillMaxWidth()) {
            Text(text = stringResource(R.string.subscriptions_allPlans), color = textColor, style = AppTypography.labelLarge)
        }
    }
}

@Composable
private fun TimelineItem(title: String, subtitle: String, color: Color) {
    Column {
        Text(text = title, color = color, style = AppTypography.titleMedium)
        Text(text = subtitle, color = color, style = AppTypography.captionText)
    }
}
