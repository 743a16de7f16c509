/*
 * Renders an account profile screen in Compose. It shows each contact field as a label over a
 * value with an optional action link, then a subscription summary, with log-out and delete-account
 * buttons pinned below a scrolling area. ProfileScreen connects a Hilt-provided AccountViewModel
 * to the UI: it collects screen state and the loader flag, forwards phone confirmation and
 * launcher results, and handles one-off events the view model emits. ProfileContent and
 * ProfileFields hold no state of their own. Edit, subscription, log-out and delete clicks go back
 * through callbacks to view model methods, so the UI changes only when new state arrives.
 */
package account.screen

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
import app.brarivel.R
import app.brarivel.data.model.SubscriptionStatus
import app.brarivel.ui.profile.edit.model.EditType
import app.brarivel.navigation.ActionLambda
import components.AppButton
import components.AppTextButton
import components.AppToolbar
import components.toolbarElevation
import dagger.hilt.android.EntryPointAccessors
import di.ProfileEntryPoint
import events.CollectEvents
import format.formatDate
import app.loader.MoBlockingLoader
import glide.AppNavigator
import theme.AppTextStyles
import theme.Dimens
import theme.LocalAppColors
import theme.OnLifecycleEvent
import theme.appClickable
import theme.bottomInsetPadding

/**
 * Draws a secondary-colored label above a row holding the value and, when clickable is true, an
 * accent-colored action label that calls onActionClick. All colors come from the LocalAppColors
 * composition local.
 */
@Composable
fun ProfileFieldRow(
    modifier: Modifier = Modifier,
    label: String,
    value: String,
    actionLabel: String,
    clickable: Boolean = true,
    onActionClick: () -> Unit,
) {
    Column(verticalArrangement = Arrangement.spacedBy(Dimens.itemSpacing)) {
        Text(text = label, color = LocalAppColors.current.text.secondary, style = AppTextStyles.body)
        Row(modifier = Modifier.fillMaxWidth()) {
            // weight(1f) lets the value take whatever width the action label leaves, which keeps
            // the action at its natural width on the right edge.
            Text(
                text = value,
                modifier = Modifier.weight(1f),
                color = LocalAppColors.current.text.primary,
                style = AppTextStyles.body,
            )
            // When clickable is false the action label is not composed at all, so the value spans
            // the full row and the row accepts no clicks.
            if (clickable) {
                Text(
                    text = actionLabel,
                    modifier = Modifier.appClickable { onActionClick() },
                    color = LocalAppColors.current.text.accent,
                    style = AppTextStyles.body,
                )
            }
        }
    }
}

/**
 * For each field, picks between a "change" and an "add" action. Both actions send the same
 * EditType, so the edit flow itself must handle an empty field.
 */
@Composable
fun ProfileFields(
    state: AccountScreenState,
    onEditClick: (EditType) -> Unit,
    onManageSubscriptionClick: () -> Unit,
    modifier: Modifier,
) {
    Column(modifier = modifier, verticalArrangement = Arrangement.spacedBy(Dimens.sectionSpacing)) {

        // Shared by the name, email and phone rows whenever their value is missing.
        val emptyPlaceholder = "—"

        // An empty string counts the same as null here: a name of "" shows the dash with the "add"
        // label rather than a blank value with "change".
        if (!state.name.isNullOrEmpty()) {
            ProfileFieldRow(
                label = stringResource(R.string.login_forms_namePlaceholder),
                value = state.name,
                actionLabel = stringResource(R.string.base_change),
                onActionClick = { onEditClick(EditType.NAME) },
            )
        } else {
            ProfileFieldRow(
                label = stringResource(R.string.login_forms_namePlaceholder),
                value = emptyPlaceholder,
                actionLabel = stringResource(R.string.base_add),
                onActionClick = { onEditClick(EditType.NAME) },
            )
        }

        if (!state.email.isNullOrEmpty()) {
            ProfileFieldRow(
                label = stringResource(R.string.login_forms_emailPlaceholder),
                value = state.email,
                actionLabel = stringResource(R.string.base_change),
                onActionClick = { onEditClick(EditType.EMAIL) },
            )
        } else {
            ProfileFieldRow(
                label = stringResource(R.string.login_forms_emailPlaceholder),
                value = emptyPlaceholder,
                actionLabel = stringResource(R.string.base_add),
                onActionClick = { onEditClick(EditType.EMAIL) },
            )
        }

        // Unlike the other fields, the password row checks only for null. It has no "add" variant
        // and is hidden when null, while an empty string still shows a row with "change".
        if (state.password != null) {
            ProfileFieldRow(
                label = stringResource(R.string.login_forms_passwordPlaceholder),
                value = state.password,
                actionLabel = stringResource(R.string.base_change),
                onActionClick = { onEditClick(EditType.PASSWORD) },
            )
        }

        if (!state.phone.isNullOrEmpty()) {
            ProfileFieldRow(
                label = stringResource(R.string.auth_phone_field_hint),
                value = state.phone,
                actionLabel = stringResource(R.string.base_change),
                onActionClick = { onEditClick(EditType.PHONE) },
            )
        } else {
            ProfileFieldRow(
                label = stringResource(R.string.auth_phone_field_hint),
                value = "$emptyPlaceholder",
                actionLabel = stringResource(R.string.base_add),
                onActionClick = { onEditClick(EditType.PHONE) },
            )
        }

        // With no subscription status the whole subscription row is left out.
        if (state.subscriptionStatus != null) {
            // BusinessSubscription shows its company, QuasaViaProcessing shows a status-check
            // message, and Subscription picks text from its dates. Any other status gives an empty
            // value.
            val value = when (state.subscriptionStatus) {
                is SubscriptionStatus.BusinessSubscription -> state.subscriptionStatus.company
                is SubscriptionStatus.QuasaViaProcessing -> stringResource(R.string.cloudpayment_appstore_status_check)
                is SubscriptionStatus.Subscription -> {
                    when {
                        // The branches are checked in order. For example, status "paused" with
                        // both pausedUntilMs and activeTillMs set shows the paused-until date. If
                        // status is "paused" but pausedUntilMs is null, the check falls through to
                        // the renewal and expiration branches.
                        state.subscriptionStatus.status == "paused" && state.subscriptionStatus.pausedUntilMs != null -> {
                            stringResource(
                                R.string.account_subscription_pausedUntil,
                                state.subscriptionStatus.pausedUntilMs.formatDate()
                            )
                        }

                        // Both the renewal and expiration texts format activeTillMs;
                        // isRenewalStatus alone decides which wording is used. Without
                        // activeTillMs the value is empty.
                        state.subscriptionStatus.isRenewalStatus && state.subscriptionStatus.activeTillMs != null -> {
                            stringResource(
                                R.string.account_subscription_renewal,
                                state.subscriptionStatus.activeTillMs.formatDate()
                            )
                        }

                        state.subscriptionStatus.activeTillMs != null -> {
                            stringResource(
                                R.string.account_subscription_expiration,
                                state.subscriptionStatus.activeTillMs.formatDate()
                            )
                        }

                        else -> ""
                    }
                }

                else -> ""
            }
            // While the status is QuasaViaProcessing the manage link is hidden, so a subscription
            // still being checked cannot be opened for management.
            ProfileFieldRow(
                label = stringResource(R.string.account_subscription_section),
                value = value.toString(),
                actionLabel = stringResource(R.string.base_manage),
                onActionClick = { onManageSubscriptionClick() },
                clickable = state.subscriptionStatus !is SubscriptionStatus.QuasaViaProcessing,
            )
        }
    }
}

@Composable
fun ProfileScreen(
    phoneConfirmationResult: LiveData<Any?>,
    appNavigator: AppNavigator,
    actionLambda: ActionLambda,
) {
    // The screen needs a hosting FragmentActivity; without one nothing is shown
    val activity = LocalContext.current as? FragmentActivity ?: return
    // remember keeps one entry point lookup across recompositions; activityLauncher is still read
    // from it on each recomposition.
    val entryPoint = remember { EntryPointAccessors.fromActivity(activity, ProfileEntryPoint::class.java) }
    val activityLauncher = entryPoint.activityLauncher()

    // hiltViewModel scopes the view model to the nearest ViewModelStoreOwner, so its state
    // outlives recomposition and configuration changes.
    val viewModel: AccountViewModel = hiltViewModel()
    val lifecycleOwner = LocalLifecycleOwner.current
    // Forwards phone confirmation results to the view model while the screen is shown
    DisposableEffect(phoneConfirmationResult, lifecycleOwner) {
        val observer = Observer<Any?> { viewModel.onPhoneConfirmationResult(it) }
        // Observing with lifecycleOwner delivers values only while that owner is at least STARTED.
        // If the keys change, the effect removes the old observer before adding a new one.
        phoneConfirmationResult.observe(lifecycleOwner, observer)
        onDispose { phoneConfirmationResult.removeObserver(observer) }
    }
    // Results from this launcher are passed straight to the view model.
    val resultLauncher = ResultLauncher.rememberLauncher { viewModel.onLauncherResult(it) }
    val scope = rememberCoroutineScope()
    // Runs on every resume, including returns from other activities, and passes the
    // composition-scoped coroutine scope and the entry point to the launcher.
    OnLifecycleEvent(Lifecycle.Event.ON_RESUME) {
        resultLauncher.onResume(scope, entryPoint)
    }
    // Every event gets the full set of collaborators it might need. Coroutines launched on scope
    // are cancelled when ProfileScreen leaves the composition.
    CollectEvents(viewModel) { event ->
        event.handle(actionLambda, activityLauncher, activity, viewModel, appNavigator, scope, resultLauncher, entryPoint)
    }

    val state: AccountScreenState by viewModel.collectAsStateWithLifecycle()
    // The loading flag is collected only while the lifecycle is at least STARTED.
    val loading by viewModel.loader.loading.collectAsStateWithLifecycle()
    // In the Box, the loader is drawn after the content, so it sits on top of it.
    Box(modifier = Modifier.fillMaxSize()) {
        ProfileContent(
            state = state,
            actionLambda = actionLambda,
            onEditClick = viewModel::onEditClick,
            onManageSubscriptionClick = viewModel::onManageSubscriptionClick,
            onLogOutClick = viewModel::onLogOutClick,
            onDeleteAccountClick = viewModel::onDeleteAccountClick,
        )
        MoBlockingLoader(loading)
    }
}

@Composable
fun ProfileContent(
    state: AccountScreenState,
    actionLambda: ActionLambda,
    onEditClick: (EditType) -> Unit,
    onManageSubscriptionClick: () -> Unit,
    onLogOutClick: () -> Unit,
    onDeleteAccountClick: () -> Unit,
) {
    // One scroll state drives both the fields' scrolling and the toolbar elevation, so the
    // toolbar's elevation follows how far the fields are scrolled.
    val scrollState = rememberScrollState()
    val elevation = toolbarElevation(scrollState)
    Column(modifier = Modifier.fillMaxSize().background(LocalAppColors.current.background)) {
        AppToolbar(elevation, actionLambda, stringResource(R.string.base_account))

        // weight(1f) gives the fields the height left after the toolbar and button block, and
        // verticalScroll then scrolls within that bounded height. Padding comes after
        // verticalScroll, so it belongs to the content and scrolls with it.
        ProfileFields(
            state,
            onEditClick,
            onManageSubscriptionClick,
            Modifier
                .weight(1f)
                .verticalScroll(scrollState)
                .padding(horizontal = Dimens.horizontalPadding)
                .padding(top = Dimens.topPadding),
        )

        // This button block sits outside the scrolling area, so log-out and delete stay visible
        // whatever the field list's length.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = Dimens.horizontalPadding)
                .padding(top = Dimens.topPadding)
                .bottomInsetPadding(Dimens.bottomPadding),
            verticalArrangement = Arrangement.spacedBy(Dimens.itemSpacing),
        ) {
            AppButton(
                stringResource(R.string.login_logOut),
                Modifier.fillMaxWidth(),
                color = LocalAppColors.current.button.secondary,
                onClick = onLogOutClick,
            )

            AppTextButton(
                Modifier.fillMaxWidth(),
                stringResource(R.string.alerts_deleteAccount_delete),
                LocalAppColors.current.text.secondary,
                onClick = onDeleteAccountClick,
            )
        }
    }
}
