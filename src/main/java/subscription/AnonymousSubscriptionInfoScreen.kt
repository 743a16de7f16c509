/*
 * Shows subscription status and a sign-up prompt to a user who has not signed in, and turns
 * view-model events into navigation. AnonymousSubscriptionInfoScreen gets the view model, reloads
 * it on every resume and collects its state. It handles ShowSheet and NavigateToAccount events
 * through the shared NavigationCoordinator. The screen then hands the state and callbacks to the
 * stateless AnonymousSubscriptionInfoContent. That composable picks a subtitle from the
 * SubscriptionStatus and draws it with SubscriptionSection above a sign-up card.
 */
package subscription

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.fragment.app.FragmentActivity
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import app.brarivel.R
import app.brarivel.data.model.SubscriptionStatus
import app.header.PrimaryButton
import app.theme.SpacingTokens
import app.theme.AppTypography
import design.SubscriptionInfoDimens
import app.theme.LocalMoColors
import androidx.compose.ui.graphics.Color
import androidx.lifecycle.compose.LifecycleEventEffect
import app.theme.debounceClick
import viewmodel.HandleSideEffect
import app.brarivel.data.model.From
import app.brarivel.ui.profile.subscription.AnonymousSubscriptionInfoState
import app.brarivel.ui.profile.subscription.AnonymousSubscriptionInfoViewModel
import app.subscriptioninfo.AnonymousSubscriptionEvent
import app.brarivel.navigation.NavigationCoordinator
import app.header.TopBar
import app.webview.DeferredValue
import app.webview.WebViewSheetRequest
import app.util.ext.formatDate

@Composable
fun AnonymousSubscriptionInfoScreen(navigation: NavigationCoordinator, retry: () -> Unit) {
    // If the context is not a FragmentActivity, the screen returns and draws nothing; the activity
    // is needed later to open the login activity.
    val actvity = LocalContext.current as? FragmentActivity ?: return

    val viewModel: AnonymousSubscriptionInfoViewModel = hiltViewModel()
    // Reloading on each ON_RESUME refreshes the status after the user comes back from another
    // screen or app.
    LifecycleEventEffect(Lifecycle.Event.ON_RESUME) { viewModel.reload() }

    HandleSideEffect(viewModel.sideEffects) { event ->
        when (event as AnonymousSubscriptionEvent) {
            // The null check avoids building a request when one is already pending. The sheet
            // content is passed as a lambda inside DeferredValue, so loadSheetContent is not
            // called at this point.
            is AnonymousSubscriptionEvent.OpenSubscriptionManagement -> {
                // Only offer the sheet when no other request is pending
                if (navigation.pendingRequest.value == null) {
                    // compareAndSet stores the request only while the value is still null, so a
                    // request set after the check above is not replaced. onDismiss reloads the
                    // status once the sheet closes.
                    navigation.pendingRequest.compareAndSet(
                        null,
                        WebViewSheetRequest(
                            source = DeferredValue(@Suppress("UNCHECKED_CAST") (suspend { viewModel.loadSheetContent() } as (kotlin.coroutines.Continuation<String>) -> Any?)),
                            onDismiss = viewModel::reload,
                        )
                    )
                }
            }
            // retry is invoked before navigating to the account route.
            is AnonymousSubscriptionEvent.NavigateToAccount -> {
                retry.invoke()
                navigation.navigateIfNotCurrent("profile/account", "profile/account")
            }
        }
    }

    // The state is collected with collectAsStateWithLifecycle, so collection follows the lifecycle
    // of the screen. The content composable itself receives only plain values and callbacks.
    AnonymousSubscriptionInfoContent(
        state = viewModel.collectAsStateWithLifecycle().value,
        retry = retry,
        onManageClick = viewModel::onManageClick,
        onContinueClick = { NavigationCoordinator.openLoginActivity(actvity, From.PROFILE_ACCOUNT_ANONYMOUS) },
    )
}

@Composable
fun AnonymousSubscriptionInfoContent(
    state: AnonymousSubscriptionInfoState,
    retry: () -> Unit,
    onManageClick: () -> Unit,
    onContinueClick: () -> Unit
) {
    Scaffold(
        modifier = Modifier.systemBarsPadding(),
        topBar = { TopBar(0f, retry) },
        containerColor = LocalMoColors.current.background,
    ) { paddings ->
        BoxWithConstraints(modifier = Modifier.fillMaxSize().padding(paddings)) {
            // heightIn(min = maxHeight) makes the scrolling column at least as tall as the
            // viewport, so SpaceEvenly has room to spread short content. Content taller than the
            // viewport scrolls instead.
            Column(
                modifier = Modifier.verticalScroll(rememberScrollState()).heightIn(min = maxHeight),
                verticalArrangement = Arrangement.SpaceEvenly,
            ) {
                val styles = LocalMoColors.current
                val status = state.status

                // Subscription branches are checked in order. For example, status "paused" with
                // both pausedUntilMs and activeTillMs set shows the paused-until text. If
                // pausedUntilMs is null, a renewal status with activeTillMs shows the renewal
                // date. Otherwise, any activeTillMs shows the expiration date. Any status not
                // matched here leaves companyInfo null.
                val companyInfo = when (status) {
                    is SubscriptionStatus.BusinessSubscription -> status.company
                    is SubscriptionStatus.Subscription -> when {
                        status.status == "paused" && status.pausedUntilMs != null -> stringResource(R.string.account_subscription_pausedUntil, status.pausedUntilMs.formatDate())
                        status.isRenewalStatus && status.activeTillMs != null -> stringResource(R.string.account_subscription_renewal, status.activeTillMs.formatDate())
                        status.activeTillMs != null -> stringResource(R.string.account_subscription_expiration, status.activeTillMs.formatDate())
                        else -> null
                    }
                    is SubscriptionStatus.QuasaViaProcessing -> stringResource(R.string.cloudpayment_appstore_status_check)
                    else -> null
                }
                if (companyInfo != null) {
                    SubscriptionSection(
                        modifier = Modifier.padding(horizontal = SubscriptionInfoDimens.dp16).padding(top = SubscriptionInfoDimens.sectionTopPadding),
                        title = stringResource(R.string.account_subscription_section),
                        subtitle = companyInfo,
                        showAction = status !is SubscriptionStatus.QuasaViaProcessing,
                        actionText = stringResource(R.string.base_manage),
                        onActionClick = onManageClick
                    )
                }else {
                    // A zero-size Spacer keeps a second child in the column. SpaceEvenly then
                    // places the card after two of three equal gaps instead of centring it alone.
                    Spacer(Modifier)
                }

                // Padding comes before clip and background, so the card keeps an outer margin. The
                // background is drawn inside the clipped rounded shape.
                Column(
                    modifier = Modifier.padding(SubscriptionInfoDimens.dp16).fillMaxWidth().clip(SpacingTokens.space16)
                        .background(Color(styles.infoBlock.background.toULong())),
                    horizontalAlignment = Alignment.CenterHorizontally,
                ) {
                    Text(
                        modifier = Modifier.padding(top = SubscriptionInfoDimens.dp16),
                        text = stringResource(R.string.login_signUp),
                        color = Color(styles.textColors.primary.toULong()),
                        textAlign = TextAlign.Center,
                        style = AppTypography.bodyLarge
                    )
                    Text(
                        modifier = Modifier.padding(horizontal = SubscriptionInfoDimens.dp16).padding(top = SubscriptionInfoDimens.headerSubtitleTopPadding),
                        text = stringResource(R.string.login_header_subtitle),
                        color = Color(styles.textColors.primary.toULong()),
                        textAlign = TextAlign.Center,
                        style = AppTypography.titleMedium,
                    )
                    // Continue calls onContinueClick, which the screen wires to the
                    // login activity (From.PROFILE_ACCOUNT_ANONYMOUS).
                    PrimaryButton(
                        modifier = Modifier.padding(horizontal = SubscriptionInfoDimens.dp16)
                            .padding(top = SubscriptionInfoDimens.dp16, bottom = SubscriptionInfoDimens.dp16).fillMaxWidth(),
                        text = stringResource(R.string.base_continue),
                        onClick = onContinueClick,
                    )
                }
            }
        }
    }
}

/**
 * Draws a one-line title above a row that holds the subtitle and, when showAction is true, an
 * accent-coloured action text.
 */
@Composable
fun SubscriptionSection(
    modifier: Modifier,
    title: String,
    subtitle: String,
    showAction: Boolean,
    actionText: String,
    onActionClick: () -> Unit,
) {
    val styles = LocalMoColors.current

    Column(
        modifier = modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.spacedBy(SubscriptionInfoDimens.sectionSpacing),
    ) {
        // maxLines = 1 keeps the section title to a single line.
        Text(
            text = title,
            color = Color(styles.textColors.secondary.toULong()),
            maxLines = 1,
            style = AppTypography.titleMedium
        )
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.spacedBy(SubscriptionInfoDimens.rowSpacing),
        ) {
            // weight(1f) gives the subtitle all width left after the action text, so a long
            // subtitle wraps while the action stays at the row's end.
            Text(
                text = subtitle,
                modifier = Modifier.weight(1f).padding(bottom = SubscriptionInfoDimens.subtitleBottomPadding),
                color = Color(styles.textColors.primary.toULong()),
                style = AppTypography.titleMedium
            )
            if (showAction) {
                // The action text is composed only when showAction is true. Taps reach
                // onActionClick through debounceClick.
                Text(
                    modifier = Modifier.debounceClick { onActionClick() },
                    text = actionText,
                    color = Color(styles.textColors.link.toULong()),
                    style = AppTypography.titleMedium
                )
            }
        }
    }
}
