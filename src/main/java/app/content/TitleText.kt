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
import app.theme.Dimens
import app.theme.LocalTabsStyle

@Composable
fun TitleText(title: String, modifier: Modifier = Modifier) {
    // The caller's modifier comes first in the chain, so full width and padding are applied after
    // it.
    Text(
        text = title,
        modifier = modifier
            .fillMaxWidth()
            .padding(
                start = Dimens.horizontalPadding,
                top = Dimens.topPadding,
                end = Dimens.horizontalPadding,
                bottom = Dimens.bottomPadding,
            ),
        style = AppTypography.displayMedium,
        color = LocalTabsStyle.current.textColors.primary,
    )
}
