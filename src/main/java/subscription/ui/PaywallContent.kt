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
import androidx.compose.material3.Text
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.header.ClickableBox
import app.header.HeaderAction
import app.header.PrimaryButton
import app.brarivel.R
import app.theme.AppTypography
import app.theme.Dimens
import app.theme.LocalMoColors
import app.ui.card.SheetHandleLambda

@Composable
fun PaywallContent(
    paddings: PaddingValues,
    state: SubscriptionState,
    onAction: () -> Unit,
    onClose: () -> Unit,
    callbacks: (String) -> Unit,
) {
    Column(Modifier.fillMaxSize().padding(paddings)) {
        Row(
            Modifier
                .fillMaxWidth()
                .padding(start = Dimens.spacingMedium.dp, top = Dimens.spacingMedium.dp, end = Dimens.spacingMedium.dp),
            horizontalArrangement = Arrangement.Absolute.SpaceBetween,
        ) {
            Text(
                text = stringResource(id = R.string.subscriptions_tryMOForFree),
                modifier = Modifier.padding(top = Dimens.spacingLarge.dp),
                style = AppTypography.headlineMedium.copy(color = Color(LocalMoColors.current.textColors.primary.toULong())),
            )
            // Remembered per onClose, so the header button gets the same lambda across
            // recompositions instead of a new one each time.
            val onCloseClick = remember(onClose) { { onClose() } }
            val closeAction = HeaderAction(R.drawable.ic_close_24dp, onCloseClick, false)
            ClickableBox(onClick = onCloseClick) {
                SheetHandleLambda(closeAction).invoke(currentComposer, 0)
            }
        }

        // The weight gives this box all the height left after the header and the button, and
        // BoxWithConstraints passes that height to PaywallBenefitsContent as its target.
        BoxWithConstraints(Modifier.weight(1f, fill = true)) {
            PaywallBenefitsContent(state = state, callbacks = callbacks)
        }
        // Disabled while loading, so onAction can fire only once products are shown.
        PrimaryButton(
            text = stringResource(id = R.string.base_continue),
            modifier = Modifier.padding(horizontal = Dimens.spacingMedium.dp).padding(bottom = Dimens.spacingMedium.dp).fillMaxWidth(),
            enabled = state is SubscriptionState.Content,
            onClick = onAction,
        )
    }
}
