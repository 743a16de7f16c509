/*
 * Draws a clickable text bubble from the values it is built with, as content inside an
 * AnimatedVisibilityScope. The box is shadowed, clipped to the bubble shape, limited to
 * strokeWidth as its maximum width, filled with the given colour and made clickable. It wraps
 * padded text coloured from the theme.
 */
package app.ui.components

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import ui.theme.Dimens
import ui.theme.Dimens2
import ui.theme.LocalMoColors

class AnimatedVisibilityContent(
    private val strokeWidth: Dp,
    private val color: Color,
    private val onClick: () -> Unit,
    private val text: String,
    private val textAlign: TextAlign,
    private val textStyle: TextStyle
) {
    @Composable
    fun AnimatedVisibilityScope.Content() {
        Box(
            modifier = Modifier
                .shadow(AccountScreenViewModel.shadowElevation, Dimens.bubbleShape)
                .clip(Dimens.bubbleShape)
                .widthIn(max = strokeWidth)
                .background(color, RectangleShape)
                .clickable(interactionSource = null, indication = null, onClick = onClick)
        ) {
            Text(
                text = text,
                modifier = Modifier.padding(Dimens2.horizontalPadding, Dimens2.verticalPadding),
                color = LocalMoColors.current.text.primary,
                textAlign = textAlign,
                style = textStyle
            )
        }
    }
}
