/*
 * Builds the account screen in Compose. ProfileScreen gets its dependencies from the activity's
 * Hilt entry point and its view model. It forwards phone confirmation LiveData values and launcher
 * results to the view model and passes the collected state to ProfileContent. ProfileContent
 * places a top bar, the scrollable ProfileFields and the log-out and delete buttons. ProfileFields
 * picks, for each field, either the value with a change action or a dash with an add action, and
 * formats the subscription line. Clicks go back up as lambdas to view model methods, and one-off
 * view model events go to handleAccountEvent.
 */
package app.brarivel.auth

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.fragment.app.FragmentActivity
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.compose.LocalLifecycleOwner
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import app.brarivel.data.FirebaseAuthProvider
import account.screen.SocialSignInLauncher
import viewmodel.HandleSideEffect
import app.brarivel.R
import app.brarivel.data.model.SubscriptionStatus
import app.auth.AuthType
import app.brarivel.navigation.NavigationCoordinator
import app.theme.LocalMoColors
import app.theme.AppTypography
import app.theme.Dimens
import app.theme.LifecycleEventEffect
import app.theme.clickableWithRipple
import app.theme.tabBarBottomInsetsPadding
import app.util.ext.formatDate
import app.header.TopBar
import components.TextButtons
import app.header.TextButton
import app.header.scrollFadingAlpha
import dagger.hilt.android.EntryPointAccessors
import kotlinx.coroutines.launch
import app.loader.MoBlockingLoaderKt
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

/**
 * Draws one labelled row with the title on top and the value below it. The action text only
 * appears when enabled is true, so a disabled row has nothing to click and onClick is never
 * called.
 */
@Composable
fun ProfileFieldRow(modifier: Modifier = Modifier, title: String, value: String, actionLabel: String, enabled: Boolean = true, onClick: () -> Unit) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(Dimens.spacingLarge.dp)
    ) {
        Text(
            text = title,
            color = Color(LocalMoColors.current.textColors.secondary.toULong()),
            style = AppTypography.bodyMedium
        )
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.spacedBy(Dimens.spacingLarge.dp),
            verticalAlignment = Alignment.Top
        ) {
            // The value takes weight 1f, so long values wrap while the action label keeps its
            // natural width at the right. Top alignment keeps the label level with the first line
            // of a wrapped value.
            Text(
                text = value,
                modifier = Modifier.weight(1f),
                color = Color(LocalMoColors.current.textColors.primary.toULong()),
                style = AppTypography.bodyMedium
            )
            // A disabled action is left out of the layout completely rather than shown in a dimmed
            // style.
            if (enabled) {
                Text(
                    text = actionLabel,
                    modifier = Modifier.clickableWithRipple(onClick = { onClick() }),
                    color = Color(LocalMoColors.current.textColors.link.toULong()),
                    style = AppTypography.bodyMedium
                )
            }
        }
    }
}

/**
 * Fields are shown in a fixed order: name, email, password, phone, subscription. Every edit row
 * reports its own AuthType to onEditClick.
 */
@Composable
fun ProfileFields(
    state: AccountScreenState,
    onEditClick: (AuthType) -> Unit,
    onManageSubscriptionClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(Dimens.spacingMedium.dp)
    ) {
        // A null name and an empty name both show a dash with the add label. Both branches send
        // AuthType.NAME, so only the shown value and the label differ.
        if (!state.name.isNullOrEmpty())
            ProfileFieldRow(
                title = stringResource(id = R.string.login_forms_namePlaceholder),
                value = state.name,
                actionLabel = stringResource(id = R.string.base_change),
            ) { onEditClick(AuthType.NAME) }
        else
            ProfileFieldRow(
                title = stringResource(id = R.string.login_forms_namePlaceholder),
                value = "—",
                actionLabel = stringResource(id = R.string.base_add),
            ) { onEditClick(AuthType.NAME) }

        if (!state.email.isNullOrEmpty())
            ProfileFieldRow(
                title = stringResource(id = R.string.login_forms_emailPlaceholder),
                value = state.email,
                actionLabel = stringResource(id = R.string.base_change),
            ) { onEditClick(AuthType.EMAIL) }
        else
            ProfileFieldRow(
                title = stringResource(id = R.string.login_forms_emailPlaceholder),
                value = "—",
                actionLabel = stringResource(id = R.string.base_add),
            ) { onEditClick(AuthType.ADD_EMAIL) }

        // The password row appears only when password is non-null and has no add fallback. An
        // empty string still gives a row with the change label.
        state.password?.let {
            ProfileFieldRow(
                title = stringResource(id = R.string.login_forms_passwordPlaceholder),
                value = it,
                actionLabel = stringResource(id = R.string.base_change),
            ) { onEditClick(AuthType.PASSWORD) }
        }

        // Same empty-or-null rule as name and email, using the phone field hint as the title.
        if (!state.phone.isNullOrEmpty())
            ProfileFieldRow(
                title = stringResource(id = R.string.auth_phone_field_hint),
                value = state.phone,
                actionLabel = stringResource(id = R.string.base_change),
            ) { onEditClick(AuthType.PHONE) }
        else
            ProfileFieldRow(
                title = stringResource(id = R.string.auth_phone_field_hint),
                value = "—",
                actionLabel = stringResource(id = R.string.base_add),
            ) { onEditClick(AuthType.ADD_PHONE) }

        // The whole subscription row is left out when subscriptionStatus is null.
        state.subscriptionStatus?.let { sub ->
            val text = when (sub) {
                is SubscriptionStatus.BusinessSubscription -> {
                    // A business subscription shows its company value as the row text.
                    sub.company
                }

                is SubscriptionStatus.Subscription -> {
                    // The checks run in priority order: paused with a date, then renewal, then
                    // expiration, then an empty string. For example, status "paused" with a null
                    // pausedUntilMs falls through and is described by activeTillMs if that is set.
                    if (sub.status == "paused" && sub.pausedUntilMs != null) {
                        stringResource(id = R.string.account_subscription_pausedUntil,
                            sub.pausedUntilMs.formatDate()
                        )
                    } else if (sub.isRenewalStatus && sub.activeTillMs != null) {
                        stringResource(id = R.string.account_subscription_renewal,
                            sub.activeTillMs.formatDate()
                        )
                    } else if (sub.activeTillMs != null) {
                        stringResource(id = R.string.account_subscription_expiration,
                            sub.activeTillMs.formatDate()
                        )
                    } else {
                        ""
                    }
                }

                is SubscriptionStatus.QuasaViaProcessing -> {
                    // While a QuasaVia check is processing, only a status message is shown,
                    // and the manage action is hidden below.
                    stringResource(id = R.string.cloudpayment_appstore_status_check)
                }

                else -> ""
            }

            // Only QuasaViaProcessing disables the action. Statuses that reach the else
            // branch show an empty value but still offer the manage link.
            ProfileFieldRow(
                title = stringResource(id = R.string.account_subscription_section),
                value = text,
                actionLabel = stringResource(id = R.string.base_manage),
                enabled = sub !is SubscriptionStatus.QuasaViaProcessing
            ) {
                onManageSubscriptionClick()
            }
        }
    }
}

/**
 * Connects the view model, navigation and activity-scoped actions to the stateless ProfileContent.
 * It returns early, showing nothing, when the context is not a FragmentActivity.
 */
@Composable
fun ProfileScreen(
    phoneConfirmationResult: LiveData<*>,
    navigator: NavigationCoordinator,
    navigatorPause: () -> Unit,
) {
    // The screen can only be shown inside a FragmentActivity
    val activity = LocalContext.current as? FragmentActivity ?: return
    // The entry point lookup is remembered, so it runs once for this composition. actions() is
    // read again on every recomposition.
    val entryPoint = remember { EntryPointAccessors.fromActivity(activity, FirebaseAuthProvider::class.java) }
    val actions = entryPoint.dialogHelper()

    val viewModel: AccountScreenViewModel = hiltViewModel()

    val lifecycleOwner = LocalLifecycleOwner.current
    // Keyed on the LiveData and the lifecycle owner, so the observer is registered again if either
    // changes. onDispose removes it, so observers are not left stacked. Values arrive only while
    // the owner is at least started.
    DisposableEffect(phoneConfirmationResult, lifecycleOwner) {
        val observer = Observer<Any?> { viewModel.onPhoneConfirmationResult(it) }
        phoneConfirmationResult.observe(lifecycleOwner, observer)
        onDispose { phoneConfirmationResult.removeObserver(observer) }
    }

    // Results from the launcher go straight to the view model, which then decides on follow-up
    // events.
    val launcher = SocialSignInLauncher.rememberLauncher { viewModel.onLauncherResult(it) }
    val scope = rememberCoroutineScope()
    // Every resume starts launcher.onResume in the composition's scope. That coroutine is
    // cancelled when the screen leaves composition.
    LifecycleEventEffect(Lifecycle.Event.ON_RESUME) {
        scope.launch { launcher.onResume(entryPoint) }
    }
    // One-off events are handled with access to navigation, the activity, the launcher and the
    // entry point. This is why those objects are kept here and not inside ProfileContent.
    HandleSideEffect(viewModel.sideEffects) { event ->
        accountScreenEffects(event as AccountAction, navigatorPause, actions, activity, viewModel, navigator, scope, launcher, entryPoint)
    }

    // The screen state and the loading flag are collected separately and only while the lifecycle
    // is active.
    val state by viewModel.collectAsStateWithLifecycle()
    val loading by viewModel.loadingController.isLoading.collectAsStateWithLifecycle()

    Box(modifier = Modifier.fillMaxSize()) {
        ProfileContent(
            state = state,
            navigator = navigatorPause,
            onEditClick = { viewModel.onEditClick(it) },
            onManageSubscriptionClick = { viewModel.onManageSubscriptionClick() },
            onLogOutClick = { viewModel.onLogOutClick() },
            onDeleteAccountClick = { viewModel.onDeleteAccountClick() },
        )

        // The loader is drawn after the content inside the Box, so it sits on top and covers the
        // screen while loading is true.
        MoBlockingLoaderKt.MoBlockingLoader(loading, null, currentComposer, 0, 2)
    }
}

@Composable
fun ProfileContent(
    state: AccountScreenState,
    navigator: () -> Unit,
    onEditClick: (AuthType) -> Unit,
    onManageSubscriptionClick: () -> Unit,
    onLogOutClick: () -> Unit,
    onDeleteAccountClick: () -> Unit,
) {
    val scrollState = rememberScrollState()
    // One scrollState is shared by the top bar elevation and the fields' verticalScroll, so the
    // bar changes elevation as the fields scroll.
    val elevation = scrollFadingAlpha(scrollState)

    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(LocalMoColors.current.background)
    ) {
        TopBar(elevation, onBackClick = navigator, title = stringResource(id = R.string.base_account))

        // weight(1f) gives the fields all height not used by the top bar and buttons. Because
        // verticalScroll comes after weight, scrolling happens inside that space and the buttons
        // stay fixed at the bottom.
        ProfileFields(
            state = state,
            onEditClick = onEditClick,
            onManageSubscriptionClick = onManageSubscriptionClick,
            modifier = Modifier
                .weight(1f)
                .verticalScroll(scrollState)
                .padding(horizontal = Dimens.spacingMedium.dp)
                .padding(top = Dimens.spacingMedium.dp)
        )

        // bottomBarPadding keeps the log-out and delete buttons clear of the bottom bar area.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = Dimens.spacingMedium.dp)
                .padding(top = Dimens.spacingMedium.dp)
                .tabBarBottomInsetsPadding(),
            verticalArrangement = Arrangement.spacedBy(Dimens.spacingLarge.dp)
        ) {
            TextButton(
                text = stringResource(id = R.string.login_logOut),
                modifier = Modifier.fillMaxWidth(),
                color = Color(LocalMoColors.current.buttonColors.secondaryBackground.toULong()),
                onClick = onLogOutClick
            )

            TextButtons.textButton(
                Modifier.fillMaxWidth(),
                stringResource(id = R.string.alerts_deleteAccount_delete),
                LocalMoColors.current.textColors.secondary,
                AppTypography.buttonText,
                onDeleteAccountClick,
            )
        }
    }
}
