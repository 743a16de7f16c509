/*
 * Lays out the subscription info screen for an anonymous user: an optional subscription row
 * followed by a sign-up card. The status in the state chooses the row's text, and the manage and
 * continue callbacks are passed straight to the row and the button. The column fills at least the
 * available height and scrolls when its content is taller.
 */
package app.subscriptioninfo

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.common.formatDate
import app.brarivel.R
import app.brarivel.data.model.SubscriptionStatus
import app.ui.components.PrimaryButton
import ui.theme.AppTypography
import ui.theme.Dimens
import app.ui.theme.LocalMoColors
import app.ui.theme.MoShapes

class AnonymousSubscriptionInfoContent(
    private val state: AnonymousSubscriptionInfoState,
    private val onManage: () -> Unit,
    private val onContinue: () -> Unit,
) {
    @Composable
    operator fun invoke(scope: BoxWithConstraintsScope) {
        // A minimum height of the parent's maxHeight lets SpaceEvenly spread the two children over
        // the whole screen when the content is short; when the content is taller, the column
        // scrolls and the gaps shrink to zero.
        Column(
            modifier = Modifier
                .verticalScroll(rememberScrollState())
                .heightIn(min = scope.maxHeight),
            verticalArrangement = Arrangement.SpaceEvenly,
        ) {
            // Branch order matters: a paused subscription with pausedUntilMs shows the pause date
            // even if renewal is set. Otherwise renewal comes before plain expiration, and both
            // need activeTillMs. For example, a non-paused status with renewal true and
            // activeTillMs set gives the renewal text, and with renewal false it gives the
            // expiration text.
            val data = when (val status = state.status) {
                is SubscriptionStatus.Subscription -> when {
                    status.status == "paused" && status.pausedUntilMs != null ->
                        stringResource(R.string.account_subscription_pausedUntil, status.pausedUntilMs.formatDate())
                    status.isRenewalStatus && status.activeTillMs != null ->
                        stringResource(R.string.account_subscription_renewal, status.activeTillMs.formatDate())
                    status.activeTillMs != null ->
                        stringResource(R.string.account_subscription_expiration, status.activeTillMs.formatDate())
                    else -> null
                }
                is SubscriptionStatus.BusinessSubscription -> status.company
                is SubscriptionStatus.QuasaViaProcessing ->
                    stringResource(R.string.cloudpayment_appstore_status_check)
                else -> null
            }
            // data is null when the status is none of the listed kinds, or when it is a
            // subscription with no usable date.
            if (data != null) {
                // The manage button is hidden only for QuasaViaProcessing, where the row shows the
                // status-check message.
                SubscriptionInfoRow(
                    modifier = Modifier
                        .padding(start = Dimens.screenPadding, end = Dimens.smallSpacing)
                        .padding(top = Dimens.sectionSpacing),
                    title = stringResource(R.string.account_subscription_section),
                    data = data,
                    showManageButton = state.status !is SubscriptionStatus.QuasaViaProcessing,
                    manageButtonText = stringResource(R.string.base_manage),
                    onManageClick = onManage,
                )
            } else {
                // A zero-size child keeps two children in the column, so SpaceEvenly puts two
                // equal gaps above the card and one below it instead of centering the card.
                Spacer(Modifier)
            }
            // n is the screen padding, reused for the card's outer padding and for its inner text
            // and button spacing.
            val n = Dimens.screenPadding
            // Sign-up card with a fixed height
            Column(
                modifier = Modifier
                    .padding(n)
                    .fillMaxWidth()
                    .height(194.dp)
                    .clip(MoShapes.card)
                    .background(LocalMoColors.current.card.background),
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                Text(
                    text = stringResource(R.string.login_signUp),
                    modifier = Modifier.padding(top = n),
                    color = LocalMoColors.current.text.primary,
                    textAlign = TextAlign.Center,
                    style = AppTypography.title,
                )
                Text(
                    text = stringResource(R.string.login_header_subtitle),
                    modifier = Modifier
                        .padding(horizontal = n)
                        .padding(top = Dimens.smallSpacing),
                    color = LocalMoColors.current.text.primary,
                    textAlign = TextAlign.Center,
                    style = AppTypography.body,
                )
                // The button is laid out last, so with large text it is the first child pushed
                // past the fixed card height and cut off by the clip.
                PrimaryButton(
                    stringResource(R.string.base_continue),
                    Modifier
                        .padding(horizontal = n)
                        .padding(top = n)
                        .fillMaxWidth(),
                    onClick = onContinue,
                )
            }
        }
    }
}
