/*
 * Renders the onboarding paywall that offers a free trial and connects it to
 * OnboardingSubscriptionViewModel. OnboardingSubscriptionScreen gets the view model and the alert
 * dialogs, then sends each side effect to navigation, an error alert or the notification
 * permission flow. It also collects the screen state and a purchase loading flag.
 * SubscriptionContent lays out a header, a middle area that shows a loader until the state is
 * OnboardingSubscriptionLoaded and the OrderedInfoList timeline after that, and a footer with the
 * offer text, ReminderSwitch and two buttons. Taps go back through callbacks into view model
 * methods.
 */
package app.onboarding2

import android.Manifest
import androidx.activity.compose.BackHandler
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material3.Icon
import androidx.compose.material3.Scaffold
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
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import androidx.core.app.ActivityCompat
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import app.loader.LoaderLabelKt
import app.loader.MoBlockingLoaderKt
import app.brarivel.R
import app.brarivel.data.model.AnalyticsEvent
import app.brarivel.data.model.From
import app.di.AlertDialogsEntryPoint
import app.brarivel.navigation.NavigationCoordinator
import app.brarivel.navigation.NotificationSettingsHelper
import app.header.ClickableContainer
import app.ui.components.HeaderAction
import app.header.PrimaryButton
import app.header.ToggleSwitch
import app.theme.SpacingTokens
import app.theme.AppTypography
import app.theme.LocalMoColors
import dagger.hilt.android.EntryPointAccessors
import onboarding.subscription.AccountScreenEvent
import onboarding.subscription.AccountScreenState
import onboarding.subscription.OnboardingSubscriptionViewModel
import onboarding3.OnboardingRoute
import viewmodel.HandleSideEffect

// The paywall's spacing (dp) and text colour
private object Dimens {
    val spacingSmall = 8.dp
    val spacingMedium = 16.dp
    val spacingLarge = 24.dp
    /**
     * Also used as the bottom gap between timeline entries in OrderedInfoList, so changing it
     * changes both the side margins and the vertical rhythm of the list.
     */
    val screenHorizontalPadding = 24.dp
}

/**
 * The getter is composable, so every read fetches the current theme colours from LocalMoColors.
 * The theme stores the colour as a raw number, and it is converted to ULong for Color's
 * packed-value constructor.
 */
private val textPrimary @Composable get() = Color(LocalMoColors.current.textColors.primary.toULong())

/**
 * One entry of the ordered info timeline: an icon next to a title and a subtitle.
 */
@Composable
fun OrderedInfoItem(
    icon: @Composable () -> Unit,
    title: String,
    iconTopPadding: Dp,
    bottomPadding: Dp = 0.dp,
    subtitle: String
) {
    // The icon sits at the left. The title starts 16dp after the icon's end and stretches to the
    // parent's end, and the subtitle hangs under the title's start. fillToConstraints makes both
    // texts wrap inside the space beside the icon instead of overflowing it.
    ConstraintLayout(modifier = Modifier.fillMaxWidth().wrapContentHeight()) {
        val (iconRef, titleRef, subtitleRef) = createRefs()
        Box(
            modifier = Modifier.constrainAs(iconRef) {
                // The icon is pushed down from the top by iconTopPadding, so callers can line it
                // up with the title's first line.
                top.linkTo(parent.top, margin = iconTopPadding)
                start.linkTo(parent.start)
            }
        ) {
            icon()
        }
        Text(
            text = title,
            modifier = Modifier.constrainAs(titleRef) {
                top.linkTo(parent.top)
                start.linkTo(iconRef.end, margin = Dimens.spacingMedium)
                end.linkTo(parent.end)
                width = Dimension.fillToConstraints
            },
            color = textPrimary,
            style = AppTypography.bodyLarge
        )
        Text(
            text = subtitle,
            modifier = Modifier.constrainAs(subtitleRef) {
                top.linkTo(titleRef.bottom)
                start.linkTo(titleRef.start)
                end.linkTo(parent.end)
                // Linking the subtitle's bottom to the parent with bottomPadding is what makes the
                // item's measured height include the gap below it. With the default of 0dp the
                // next item starts right under the subtitle.
                bottom.linkTo(parent.bottom, margin = bottomPadding)
                width = Dimension.fillToConstraints
            },
            color = textPrimary,
            style = AppTypography.captionText
        )
    }
}

@Composable
fun OnboardingSubscriptionScreen(navigator: NavigationCoordinator) {
    // An enabled handler with an empty body consumes the system back press, so the user cannot
    // leave this screen with back. The only ways out are the close icon (onSkipClick), the
    // continue button, or the all-plans link.
    BackHandler(true) {}

    val viewModel: OnboardingSubscriptionViewModel = hiltViewModel()
    // If the context is not an AppCompatActivity, the composable returns early and draws nothing.
    // The activity is needed for dialogs, the permission check and navigation.
    val activity = LocalContext.current as? AppCompatActivity ?: return

    // The Hilt entry point lookup is remembered, so it happens once while this screen stays in
    // composition rather than on every recomposition.
    val entryPoint = remember {
        EntryPointAccessors.fromApplication(activity.applicationContext, AlertDialogsEntryPoint::class.java)
    }
    val dialogs = entryPoint.alertDialogs()

    // The answer to the notification permission prompt: tracked, and a denial offers the settings.
    val permissionLauncher = rememberLauncherForActivityResult(ActivityResultContracts.RequestPermission()) { granted ->
        viewModel.metricsRepository.trackEvent(
            if (granted) AnalyticsEvent.AskForSystemNotificationPermissionSuccess(From.ONBOARDING)
            else AnalyticsEvent.AskForSystemNotificationPermissionFailure(From.ONBOARDING)
        )
        // On a denial the settings dialog opens. Its two buttons report back to the view model
        // through the settings-click and later callbacks.
        if (!granted) {
            NotificationSettingsHelper.showNotificationSettingsDialog(
                activity, viewModel::onNotificationSettingsAlertSettingsClick, viewModel::onNotificationSettingsAlertLater,
            )
        }
    }

    // Keyed on the view model, so onScreenStarted runs once when the screen enters composition. It
    // runs again only if a different view model instance is supplied.
    LaunchedEffect(viewModel) { viewModel.onScreenStarted() }

    // Every side effect is cast to AccountScreenEvent. A side effect of any other type would throw
    // ClassCastException here.
    HandleSideEffect(viewModel.sideEffects) { sideEffect ->
        when (val event = sideEffect as AccountScreenEvent) {
            is AccountScreenEvent.Navigate -> navigator.handleOnboardingStep(activity, event.step)
            // A failed purchase only shows a generic alert built from a string resource. The user
            // stays on the paywall.
            AccountScreenEvent.PurchaseFailed -> {
                val message = activity.getString(R.string.alerts_subscriptions_message)
                dialogs.showMessage(activity, message)
            }
            is AccountScreenEvent.RequestNotificationPermission -> {
                // When the request was already made, this flag decides the path. Android returns
                // true only while the system prompt can still be shown after an earlier denial.
                // Once the user has blocked it, the prompt no longer appears, so the settings
                // dialog is the only remaining route.
                val shouldShowRationale = ActivityCompat.shouldShowRequestPermissionRationale(
                    activity,
                    Manifest.permission.POST_NOTIFICATIONS
                )
                if (!event.requestWasMade) {
                    // The flag is recorded before launching. A later RequestNotificationPermission
                    // event then arrives with requestWasMade set and takes the rationale or
                    // settings branch instead.
                    viewModel.setNativeNotificationPermissionRequestWasMade()
                    permissionLauncher.launch(Manifest.permission.POST_NOTIFICATIONS)
                } else if (shouldShowRationale) {
                    permissionLauncher.launch(Manifest.permission.POST_NOTIFICATIONS)
                } else {
                    NotificationSettingsHelper.showNotificationSettingsDialog(
                        activity,
                        viewModel::onNotificationSettingsAlertSettingsClick,
                        viewModel::onNotificationSettingsAlertLater
                    )
                }
            }
        }
    }

    // The state picks between the loader and the loaded timeline and footer in
    // SubscriptionContent.
    val state by viewModel.collectAsStateWithLifecycle()
    // While the purchase is in progress, this flag drives the blocking loader drawn over the
    // content.
    val isLoading by viewModel.paywallPurchase.progress.isLoading.collectAsStateWithLifecycle()

    Box(
        modifier = Modifier.fillMaxSize()
    ) {
        SubscriptionContent(
            state = state,
            onCloseClick = viewModel::onSkipClick,
            onSubscribeClick = viewModel::onNextClick,
            // "All plans" opens the onboarding graph's plans route (back returns here).
            onAllPlansClick = {
                viewModel.metricsRepository.trackEvent(AnalyticsEvent.PurchaseAllPlans)
                navigator.navController?.navigate(OnboardingRoute.AllSubscriptionsRoute.instance.route)
            },
            onReminderSwitchChange = viewModel::onReminderChange
        )
        // This is the Box's last child, so it is drawn on top of SubscriptionContent while
        // isLoading is true.
        MoBlockingLoaderKt.MoBlockingLoader(isLoading, Modifier, currentComposer, 0, 0)
    }
}

@Composable
fun SubscriptionContent(
    state: AccountScreenState,
    onCloseClick: () -> Unit = {},
    onSubscribeClick: () -> Unit = {},
    onAllPlansClick: () -> Unit = {},
    onReminderSwitchChange: (Boolean) -> Unit = {}
) {
    // navigationBarsPadding keeps the footer buttons above the system navigation bar. The
    // Scaffold's own paddings are then applied to the inner Column.
    Scaffold(
        modifier = Modifier.navigationBarsPadding(),
        containerColor = LocalMoColors.current.background
    ) { paddings ->
        Column(
            modifier = Modifier.fillMaxSize().padding(paddings),
            verticalArrangement = Arrangement.SpaceBetween,
            horizontalAlignment = Alignment.Start
        ) {
            Column {
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(
                            start = Dimens.screenHorizontalPadding,
                            top = Dimens.spacingMedium,
                            end = Dimens.spacingMedium
                        ),
                    horizontalArrangement = Arrangement.Absolute.SpaceBetween,
                    verticalAlignment = Alignment.Top
                ) {
                    Text(
                        text = stringResource(R.string.subscriptions_tryMOForFree),
                        modifier = Modifier.weight(1f).padding(top = Dimens.spacingLarge),
                        style = AppTypography.headlineMedium.copy(color = textPrimary)
                    )
                    // The close icon reads its drawable from the HeaderAction, and the tap goes
                    // through ClickableContainer to onCloseClick.
                    val onClose = { onCloseClick() }
                    val closeAction = HeaderAction(R.drawable.ic_close_24dp, onClose, false)
                    ClickableContainer(onClick = onClose) {
                        Icon(painterResource(closeAction.iconRes), contentDescription = null, tint = textPrimary)
                    }
                }
                Text(
                    text = stringResource(R.string.subscriptions_onlyInTheFirstLaunch),
                    modifier = Modifier
                        .padding(top = Dimens.spacingSmall)
                        .padding(horizontal = Dimens.screenHorizontalPadding),
                    color = textPrimary,
                    style = AppTypography.bodyLarge
                )
            }

            // The when covers both states. Initial shows a centred loader label, and the loaded
            // state shows the three-step timeline.
            when (state) {
                AccountScreenState.Initial -> LoaderLabelKt.LoaderLabel(Modifier.align(Alignment.CenterHorizontally), null, currentComposer, 0, 2)
                is AccountScreenState.OnboardingSubscriptionLoaded -> OrderedInfoList(state)
            }

            Column {
                // Computed once so the continue and all-plans buttons are enabled only after the
                // offer has loaded. In the Initial state both stay visible but disabled.
                val isContent = state is AccountScreenState.OnboardingSubscriptionLoaded
                // The smart cast inside this branch gives access to selectedOffer, reminderEnabled
                // and reminderDate.
                if (state is AccountScreenState.OnboardingSubscriptionLoaded) {
                    // The offer title gets a trailing comma so that it reads as one sentence with
                    // the description on the next line.
                    Text(
                        text = state.selectedOffer.title + ",",
                        modifier = Modifier
                            .padding(horizontal = Dimens.screenHorizontalPadding)
                            .fillMaxWidth(),
                        color = textPrimary,
                        textAlign = TextAlign.Center,
                        style = AppTypography.captionText
                    )
                    Text(
                        text = state.selectedOffer.description,
                        modifier = Modifier
                            .padding(horizontal = Dimens.screenHorizontalPadding)
                            .padding(bottom = Dimens.spacingSmall)
                            .fillMaxWidth(),
                        color = textPrimary,
                        textAlign = TextAlign.Center,
                        style = AppTypography.captionText
                    )
                    // The switch shows reminderEnabled from the state, and changes go only through
                    // onReminderSwitchChange. The toggle therefore reflects the view model's value
                    // rather than local state.
                    ReminderSwitch(
                        modifier = Modifier
                            .padding(horizontal = Dimens.screenHorizontalPadding)
                            .padding(bottom = Dimens.spacingSmall),
                        checked = state.reminderEnabled,
                        text = state.reminderDate,
                        onCheckedChange = onReminderSwitchChange
                    )
                }
                PrimaryButton(
                    text = stringResource(R.string.alerts_miniPaywall_continueFree),
                    modifier = Modifier
                        .padding(horizontal = Dimens.screenHorizontalPadding)
                        .fillMaxWidth(),
                    enabled = isContent,
                    onClick = onSubscribeClick
                )
                TextButton(
                    onClick = onAllPlansClick,
                    modifier = Modifier
                        .padding(horizontal = Dimens.screenHorizontalPadding)
                        .padding(top = Dimens.spacingMedium)
                        .fillMaxWidth(),
                    enabled = isContent,
                ) {
                    // The link colour is converted from the theme's raw value the same way as
                    // textPrimary.
                    Text(stringResource(R.string.subscriptions_allPlans), color = Color(LocalMoColors.current.textColors.link.toULong()))
                }
            }
        }
    }
}

@Composable
fun ReminderSwitch(
    modifier: Modifier,
    checked: Boolean,
    text: String,
    onCheckedChange: (Boolean) -> Unit
) {
    // The row has a fixed 56dp height and a background shaped with SpacingTokens.space16.
    // SpaceBetween pushes the toggle to the right edge.
    Row(
        modifier = modifier
            .height(56.dp)
            .fillMaxWidth()
            .background(Color(LocalMoColors.current.subscriptionProduct.background.toULong()), SpacingTokens.space16)
            .padding(horizontal = Dimens.spacingSmall),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The reminder text is used only when the switch is on, where it fills the format argument
        // of the on-label. When the switch is off, a fixed string is shown and the text is
        // ignored.
        val label = if (checked) {
            stringResource(R.string.paywall_reminder_switch_on, text)
        } else {
            stringResource(R.string.paywall_reminder_switch_off)
        }
        // With weight(1f) the label takes all the width the toggle leaves, so a long label wraps
        // instead of pushing the toggle out.
        Text(
            text = label,
            modifier = Modifier.weight(1f).padding(end = Dimens.spacingSmall),
            color = textPrimary,
            style = AppTypography.bodyLarge
        )
        ToggleSwitch(
            checked = checked,
            onCheckedChange = onCheckedChange
        )
    }
}

/**
 * Three fixed steps in order: today, the reminder day and the trial end. reminderDay and trialDays
 * are turned into strings as format arguments for their titles.
 */
@Composable
fun OrderedInfoList(content: AccountScreenState.OnboardingSubscriptionLoaded) {
    Column(modifier = Modifier.padding(horizontal = Dimens.screenHorizontalPadding)) {
        // The first two items pass screenHorizontalPadding as bottomPadding to space them apart.
        // The last item keeps the default 0dp so no gap is left below the list.
        OrderedInfoItem(
            icon = { Image(painterResource(R.drawable.ic_ordered_info_today), contentDescription = null) },
            title = stringResource(R.string.subscriptions_orderedInfo_today_title),
            iconTopPadding = 13.dp,
            bottomPadding = Dimens.screenHorizontalPadding,
            subtitle = stringResource(R.string.subscriptions_orderedInfo_today_subtitle)
        )
        OrderedInfoItem(
            icon = { Image(painterResource(R.drawable.ic_ordered_info_reminder), contentDescription = null) },
            title = stringResource(R.string.subscriptions_orderedInfo_dayReminder_title, content.reminderDay.toString()),
            iconTopPadding = 7.dp,
            bottomPadding = Dimens.screenHorizontalPadding,
            subtitle = stringResource(R.string.subscriptions_orderedInfo_dayReminder_subtitle)
        )
        OrderedInfoItem(
            icon = { Image(painterResource(R.drawable.ic_ordered_info_end_trial), contentDescription = null) },
            title = stringResource(R.string.subscriptions_orderedInfo_dayEndTrial_title, content.trialDays.toString()),
            iconTopPadding = 7.dp,
            subtitle = stringResource(R.string.subscriptions_orderedInfo_dayEndTrial_subtitle)
        )
    }
}
