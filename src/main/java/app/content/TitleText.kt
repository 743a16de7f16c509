/*
 * Draws a full-width screen heading in the display-medium style, coloured with the current tab
 * style's primary text colour and padded with the shared horizontal, top and bottom dimensions.
 */
package app.content

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.theme.AppTypography
import androidx.compose.ui.graphics.Color
import app.theme.LocalMoColors
import theme.Spacing

@Composable
fun TitleText(title: String, modifier: Modifier = Modifier) {
    // The caller's modifier comes first in the chain, so full width and padding are applied after
    // it.
    Text(
        text = title,
        modifier = modifier
            .fillMaxWidth()
            .padding(
                start = Spacing.l,
                top = Spacing.l,
                end = Spacing.l,
                bottom = Spacing.l,
            ),
        style = AppTypography.displayMedium,
        color = Color(LocalMoColors.current.textColors.primary.toULong()),
    )
}
