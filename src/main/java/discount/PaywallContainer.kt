/*
 * Frames the paywall body and adds a close button. The body gets the caller's paddings plus a
 * fixed top inset and horizontal insets. The close icon sits in a separate top-end box that
 * applies none of those paddings. onClose reaches the body's continue label, while onCloseClick
 * reaches only the icon.
 */
package discount

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import app.brarivel.R
import app.header.ClickableContainer
import app.ui.components.HeaderAction

@Composable
fun PaywallContainer(
    paddings: PaddingValues,
    state: PaywallState,
    onClose: () -> Unit,
    onCloseClick: () -> Unit,
) {
    BoxWithConstraints(
        modifier = Modifier
            .fillMaxSize()
            .padding(paddings)
            .padding(top = Dimens.topPadding)
            .padding(horizontal = Dimens.screenPadding),
    ) {
        PaywallBoxContent(state = state, onClose = onClose)
    }

    Box(
        modifier = Modifier
            .fillMaxWidth()
            .padding(top = Dimens.iconPadding, end = Dimens.iconPadding),
        contentAlignment = Alignment.TopEnd,
    ) {
        // Keyed on onCloseClick, so the same lambda instance survives recompositions until a
        // different handler is passed.
        val onClick = remember(onCloseClick) { { onCloseClick() } }
        // Only iconRes is read from this action; clicks go straight to onClick.
        val action = HeaderAction(R.drawable.ic_close_24dp, onClick, false)

        ClickableContainer(onClick = onClick) {
            Icon(
                painter = painterResource(action.iconRes),
                contentDescription = null,
            )
        }
    }
}
