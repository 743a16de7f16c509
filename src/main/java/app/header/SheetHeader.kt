/*
 * Draws a sheet header with a title and a 28 dp close icon in one full-width row, where tapping
 * the icon calls onClose. The caller's modifier goes on the outer column, and the row adds its own
 * padding from the spacing tokens.
 */
package app.header

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import app.brarivel.R
import app.text.AppText
import app.theme.AppTypography
import app.theme.LocalAppColors
import app.theme.SpacingTokens

@Composable
fun SheetHeader(
    modifier: Modifier,
    onClose: () -> Unit,
    title: String
) {
    Column(modifier, horizontalAlignment = Alignment.Start) {
        // Absolute.Right packs the title and the icon against the right edge in both left-to-right
        // and right-to-left layouts, so any spare width falls before the title.
        Row(
            horizontalArrangement = Arrangement.Absolute.Right,
            verticalAlignment = Alignment.Top,
            modifier = Modifier
                .fillMaxWidth()
                .padding(start = SpacingTokens.large, top = SpacingTokens.extraSmall, end = SpacingTokens.extraSmall)
        ) {
            AppText(
                text = title,
                modifier = Modifier.padding(top = SpacingTokens.small),
                style = AppTypography.title.copy(color = LocalAppColors.current.text.primary)
            )
            // Keyed on onClose, so the same wrapper is kept across recompositions until the caller
            // passes a different callback.
            val onClick = remember(onClose) { { onClose() } }
            val closeButton = IconButtonModel(R.drawable.ic_close_24dp, 28, onClick, false)
            ClickableContainer(onClick = onClick) {
                Icon(
                    painter = painterResource(closeButton.icon),
                    contentDescription = null,
                    modifier = Modifier.size(closeButton.size.dp)
                )
            }
        }
    }
}
