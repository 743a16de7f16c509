package app.onboarding2

import android.content.Context
import android.content.Intent
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContract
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
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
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
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import app.loader.BlockingLoader
import app.loader.Loader
import app.brarivel.R
import app.brarivel.di.OnboardingEntryPoint
import app.brarivel.navigation.Navigator
import app.brarivel.navigation.showNotificationSettingsAlert
import app.brarivel.ui.autosize.AutoSizeText
import app.brarivel.ui.common.BackPressHandler
import app.ui.components.HeaderAction
import app.brarivel.ui.components.HeaderActionIcon
import app.brarivel.ui.components.HeaderButton
import app.brarivel.ui.components.LinkButton
import app.brarivel.ui.components.PrimaryButton
import app.ui.components.ToggleSwitch
import app.brarivel.ui.events.ObserveEvents
import app.brarivel.ui.theme.AppShapes
import ui.theme.AppTypography
import ui.theme.Dimens
import app.brarivel.ui.theme.LocalAppColors
import app.brarivel.ui.theme.OnLifecycleEvent
import app.brarivel.ui.theme.navigationBarsSpacing
import app.onboarding3.OnboardingRoute
import dagger.hilt.android.EntryPointAccessors
import ru.quasavia.sdk.configuration.QuasaviaSDK
import ru.quasavia.sdk.configuration.PaymentConfiguration
import ru.quasavia.sdk.models.Transaction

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
    // Icon, title and subtitle are placed by constraints, so the row's height is set by the text,
    // not by the icon.
    ConstraintLayout(modifier = Modifier.fillMaxWidth().wrapContentHeight()) {
        val (iconRef, titleRef, subtitleRef) = createRefs()
        Box(
            modifier = Modifier.constrainAs(iconRef) {
                // The icon's top margin sets how far down it sits next to the title; callers pass
                // it per item.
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
                // The title starts spacingMedium after the icon's right edge, and the subtitle
                // lines up under it.
                start.linkTo(iconRef.end, margin = Dimens.spacingMedium)
                end.linkTo(parent.end)
                // fillToConstraints limits the text to the space between the icon and the parent's
                // end, so long titles wrap instead of overflowing.
                width = Dimension.fillToConstraints
            },
            color = LocalAppColors.current.text.primary,
            style = AppTypography.body
        )
        Text(
            text = subtitle,
            modifier = Modifier.constrainAs(subtitleRef) {
                top.linkTo(titleRef.bottom)
                start.linkTo(titleRef.start)
                end.linkTo(parent.end)
                // bottomPadding adds space below the subtitle, which spaces out the items in the
                // list; the last item uses 0.dp.
                bottom.linkTo(parent.bottom, margin = bottomPadding)
                width = Dimension.fillToConstraints
            },
            color = LocalAppColors.current.text.primary,
            style = AppTypography.caption
        )
    }
}

@Composable
fun OnboardingSubscriptionScreen(navigator: Navigator) {
    // System back is consumed and does nothing, so the screen can only be left through its own
    // buttons or navigation events.
    BackPressHandler(enabled = true, onBack = {})

    val viewModel: OnboardingSubscriptionViewModel = hiltViewModel()
    // Without an AppCompatActivity context nothing is composed, and no launchers or effects are
    // registered.
    val activity = LocalContext.current as? AppCompatActivity ?: return

    // Kept in remember so the entry point is looked up once, not on every recomposition.
    val entryPoint = remember {
        EntryPointAccessors.fromApplication(activity.applicationContext, OnboardingEntryPoint::class.java)
    }
    val dialogs = entryPoint.alertDialogs()

    val paymentLauncher = rememberLauncherForActivityResult(
        object : ActivityResultContract<PaymentConfiguration, Transaction>() {
            override fun createIntent(context: Context, input: PaymentConfiguration): Intent =
                QuasaviaSDK.getInstance().getStartIntent(context, input)

            override fun parseResult(resultCode: Int, intent: Intent?): Transaction {
                // With no result intent, the view model gets transaction id 0, a null status and
                // reason code 0.
                val transactionId = intent?.getLongExtra("TransactionId", 0L) ?: 0L
                // as? gives a null status when the extra is missing or has another type, instead
                // of throwing.
                val status = intent?.getSerializableExtra("TransactionStatus") as? QuasaviaSDK.TransactionStatus
                val reasonCode = intent?.getIntExtra("TransactionReasonCode", 0) ?: 0
                return Transaction(transactionId, status, reasonCode)
            }
        }
    ) { transaction ->
        viewModel.onQuasaViaResult(transaction)
    }
    val permissionLauncher = rememberLauncherForActivityResult(ActivityResultContracts.RequestPermission()) { granted ->
        viewModel.onNotificationPermissionResult(activity, granted)
    }

    // Runs on every ON_RESUME, including a return from another activity such as the payment flow
    // or settings.
    OnLifecycleEvent(Lifecycle.Event.ON_RESUME) {
        viewModel.onResume()
    }

    LaunchedEffect(Unit) {
        // Keyed on Unit, so the provider is set once per entry into composition and returns the
        // activity captured here.
        viewModel.activityProvider = { activity }
    }

    ObserveEvents(viewModel) { event ->
        when (event) {
            is NavigationEvent.Exit -> navigator.exitOnboarding(activity, event.params)
            NavigationEvent.OpenAllPlans -> navigator.navigate(OnboardingRoute.AllPlans)
            NavigationEvent.ShowSubscriptionError -> {
                val message = activity.getString(R.string.alerts_subscriptions_message)
                dialogs.showMessage(activity, message)
            }
            is NavigationEvent.SubscribeWithQuasaVia -> paymentLauncher.launch(event.configuration)
            is NavigationEvent.RequestNotificationPermission -> {
                // Read before any launch, so it reflects the state left by earlier requests.
                val shouldShowRationale = ActivityCompat.shouldShowRequestPermissionRationale(
                    activity,
                    "android.permission.POST_NOTIFICATIONS"
                )
                // First request: the flag is recorded before the system prompt is launched, so the
                // next request takes one of the branches below.
                if (!event.permissionRequestWasMade) {
                    viewModel.setNativeNotificationPermissionRequestWasMade()
                    permissionLauncher.launch("android.permission.POST_NOTIFICATIONS")
                } else if (shouldShowRationale) {
                    permissionLauncher.launch("android.permission.POST_NOTIFICATIONS")
                } else {
                    showNotificationSettingsAlert(
                        activity,
                        viewModel::onNotificationSettingsAlertSettingsClick,
                        viewModel::onNotificationSettingsAlertLater
                    )
                }
            }
        }
    }

    val state by viewModel.collectAsStateWithLifecycle()
    // The loader state comes from a separate flow, so loading can overlay either content state.
    val isLoading by viewModel.blockingLoader.isLoading.collectAsStateWithLifecycle()

    Box(
        modifier = Modifier.fillMaxSize()
    ) {
        SubscriptionContent(
            state = state,
            onCloseClick = viewModel::onCloseClick,
            onSubscribeClick = viewModel::onSubscribeClick,
            onAllPlansClick = viewModel::onAllPlansClick,
            onReminderSwitchChange = viewModel::onReminderSwitchChange
        )
        // Placed last in the Box so it draws above the content and covers it while loading.
        BlockingLoader(isLoading)
    }
}

@Composable
fun SubscriptionContent(
    state: ContentState,
    onCloseClick: () -> Unit = {},
    onSubscribeClick: () -> Unit = {},
    onAllPlansClick: () -> Unit = {},
    onReminderSwitchChange: (Boolean) -> Unit = {}
) {
    Scaffold(
        modifier = Modifier.navigationBarsPadding(),
        containerColor = LocalAppColors.current.background
    ) { paddings ->
        Column(
            modifier = Modifier.fillMaxSize().padding(paddings),
            verticalArrangement = Arrangement.SpaceBetween,
            horizontalAlignment = Alignment.Start
        ) {
            // With SpaceBetween in the parent, this header stays at the top and the button column
            // stays at the bottom. The middle slot floats between them.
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
                    AutoSizeText(
                        text = stringResource(R.string.subscriptions_tryMOForFree),
                        modifier = Modifier.padding(top = Dimens.spacingLarge),
                        style = AppTypography.headline.copy(color = LocalAppColors.current.text.primary)
                    )
                    // One lambda serves both the button click and the header action, so both
                    // trigger the same close.
                    val onClose = { onCloseClick() }
                    val closeAction = HeaderAction(R.drawable.ic_close_24dp, onClose, false)
                    HeaderButton(onClick = onClose) {
                        HeaderActionIcon(closeAction)
                    }
                }
                Text(
                    text = stringResource(R.string.subscriptions_onlyInTheFirstLaunch),
                    modifier = Modifier
                        .padding(top = Dimens.spacingSmall)
                        .padding(horizontal = Dimens.screenHorizontalPadding),
                    color = LocalAppColors.current.text.primary,
                    style = AppTypography.body
                )
            }

            when (state) {
                // While loading, a loader takes the middle slot in place of the timeline.
                ContentState.Loading -> Loader(modifier = Modifier.align(Alignment.CenterHorizontally))
                is ContentState.Content -> OrderedInfoList(state)
            }

            Column {
                // Both buttons stay disabled until content arrives, so subscribe and all plans
                // cannot fire while loading.
                val isContent = state is ContentState.Content
                if (state is ContentState.Content) {
                    Text(
                        text = state.trialTitle + ",",
                        modifier = Modifier
                            .padding(horizontal = Dimens.screenHorizontalPadding)
                            .fillMaxWidth(),
                        color = LocalAppColors.current.text.primary,
                        textAlign = TextAlign.Center,
                        style = AppTypography.caption
                    )
                    Text(
                        text = state.priceDescription,
                        modifier = Modifier
                            .padding(horizontal = Dimens.screenHorizontalPadding)
                            .padding(bottom = Dimens.spacingSmall)
                            .fillMaxWidth(),
                        color = LocalAppColors.current.text.primary,
                        textAlign = TextAlign.Center,
                        style = AppTypography.caption
                    )
                    ReminderSwitch(
                        modifier = Modifier
                            .padding(horizontal = Dimens.screenHorizontalPadding)
                            .padding(bottom = Dimens.spacingSmall),
                        checked = state.isReminderEnabled,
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
                LinkButton(
                    text = stringResource(R.string.subscriptions_allPlans),
                    modifier = Modifier
                        .padding(horizontal = Dimens.screenHorizontalPadding)
                        .padding(top = Dimens.spacingMedium)
                        .navigationBarsSpacing()
                        .fillMaxWidth(),
                    enabled = isContent,
                    color = LocalAppColors.current.button.link,
                    onClick = onAllPlansClick
                )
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
    Row(
        modifier = modifier
            .height(56.dp)
            .fillMaxWidth()
            .background(LocalAppColors.current.card.background, AppShapes.medium)
            .padding(horizontal = Dimens.spacingSmall),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Only the on label uses the reminder date; the off label ignores text.
        val label = if (checked) {
            stringResource(R.string.paywall_reminder_switch_on, text)
        } else {
            stringResource(R.string.paywall_reminder_switch_off)
        }
        Text(
            text = label,
            modifier = Modifier.weight(1f).padding(end = Dimens.spacingSmall),
            color = LocalAppColors.current.text.primary,
            style = AppTypography.body
        )
        ToggleSwitch(
            checked = checked,
            onCheckedChange = onCheckedChange
        )
    }
}

@Composable
fun OrderedInfoList(content: ContentState.Content) {
    Column(modifier = Modifier.padding(horizontal = Dimens.screenHorizontalPadding)) {
        OrderedInfoItem(
            icon = { Image(painterResource(R.drawable.ic_ordered_info_today), contentDescription = null) },
            title = stringResource(R.string.subscriptions_orderedInfo_today_title),
            iconTopPadding = 13.dp,
            bottomPadding = Dimens.screenHorizontalPadding,
            subtitle = stringResource(R.string.subscriptions_orderedInfo_today_subtitle)
        )
        // The day value is formatted into the title; the icon sits 7dp lower against the title,
        // versus 13dp for the first item.
        OrderedInfoItem(
            icon = { Image(painterResource(R.drawable.ic_ordered_info_reminder), contentDescription = null) },
            title = stringResource(R.string.subscriptions_orderedInfo_dayReminder_title, content.reminderDay),
            iconTopPadding = 7.dp,
            bottomPadding = Dimens.screenHorizontalPadding,
            subtitle = stringResource(R.string.subscriptions_orderedInfo_dayReminder_subtitle)
        )
        // The last item has no bottomPadding, so no extra space follows the timeline.
        OrderedInfoItem(
            icon = { Image(painterResource(R.drawable.ic_ordered_info_end_trial), contentDescription = null) },
            title = stringResource(R.string.subscriptions_orderedInfo_dayEndTrial_title, content.trialEndDay),
            iconTopPadding = 7.dp,
            subtitle = stringResource(R.string.subscriptions_orderedInfo_dayEndTrial_subtitle)
        )
    }
}
