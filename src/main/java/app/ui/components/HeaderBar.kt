/*
 * Draws a header as one full-width row containing a title followed by a close button, padded on
 * the start, top and end. Pressing the button calls onClose.
 */
package app.ui.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import app.brarivel.R
import ui.theme.LocalMdColors
import ui.theme.MdDimens
import ui.theme.MdTypography
import sx.HdText

@Composable
fun HeaderBar(
    modifier: Modifier,
    onClose: () -> Unit,
    title: String,
) {
    Column(modifier = modifier) {
        // Absolute.Right packs the children against the right edge in both left-to-right and
        // right-to-left layouts, so the title sits directly left of the close button rather than
        // at the start.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(
                    start = MdDimens.headerStartPadding,
                    top = MdDimens.headerPadding,
                    end = MdDimens.headerPadding,
                ),
            horizontalArrangement = Arrangement.Absolute.Right,
        ) {
            HdText(
                text = title,
                modifier = Modifier.padding(top = MdDimens.titleTopPadding),
                style = MdTypography.title.copy(color = LocalMdColors.current.text.primary),
            )

            // Wraps onClose in a new lambda, which is created again on each recomposition.
            val onClick = { onClose() }
            // Of this action only iconRes is read below; the isFilled value passed here has no
            // effect on what is drawn.
            val action = HeaderAction(R.drawable.ic_close_24dp, onClick, false)
            HeaderActionButton(onClick = onClick) {
                // A null contentDescription gives accessibility services no label from the icon
                // itself.
                Icon(
                    painter = painterResource(action.iconRes),
                    contentDescription = null,
                )
            }
        }
    }
}
