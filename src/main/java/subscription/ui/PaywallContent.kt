/*
 * Builds the whole paywall screen as a column: a header row with the title and close button, the
 * benefits area taking all the remaining height, and a continue button at the bottom. The state
 * goes to both the benefits area and the button, and the close, continue and product callbacks
 * come from the caller.
 */
package subscription.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import app.header.HeaderAction
import app.header.HeaderActionIcon
import app.header.HeaderIconButton
import app.header.XScrimButton
import app.brarivel.R
import app.text.AppText
import app.theme.AppTypography
import app.theme.Dimens
import app.theme.LocalAppColors
import app.theme.scrimBottomPadding

@Composable
fun PaywallContent(
    paddings: PaddingValues,
    state: SubscriptionState,
    onAction: () -> Unit,
    onClose: () -> Unit,
    callbacks: PaywallCallbacks,
) {
    Column(Modifier.fillMaxSize().padding(paddings)) {
        Row(
            Modifier
                .fillMaxWidth()
                .padding(start = Dimens.horizontalPadding, top = Dimens.headerPadding, end = Dimens.headerPadding),
            horizontalArrangement = Arrangement.Absolute.SpaceBetween,
        ) {
            AppText(
                text = stringResource(id = R.string.subscriptions_tryMOForFree),
                modifier = Modifier.padding(top = Dimens.titleTopPadding),
                style = AppTypography.title.copy(color = LocalAppColors.current.text.primary),
            )
            // Remembered per onClose, so the header button gets the same lambda across
            // recompositions instead of a new one each time.
            val onCloseClick = remember(onClose) { { onClose() } }
            val closeAction = HeaderAction(R.drawable.ic_close_24dp, 28, onCloseClick, false)
            HeaderIconButton(onClick = onCloseClick) {
                HeaderActionIcon(closeAction)
            }
        }

        // The weight gives this box all the height left after the header and the button, and
        // BoxWithConstraints passes that height to PaywallBenefitsContent as its target.
        BoxWithConstraints(Modifier.weight(1f, fill = true)) {
            PaywallBenefitsContent(state = state, callbacks = callbacks)
        }
        // Disabled while loading, so onAction can fire only once products are shown.
        XScrimButton(
            text = stringResource(id = R.string.base_continue),
            modifier = Modifier.padding(horizontal = Dimens.horizontalPadding).scrimBottomPadding().fillMaxWidth(),
            enabled = state is SubscriptionState.Content,
            onClick = onAction,
        )
    }
}
