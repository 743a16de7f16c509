/*
 * Draws a flat button with rounded corners that shows text. Its width, height and corner radius
 * come from PlayerTimeSizes, and its colours come from the theme.
 */
package app.ui.components

import androidx.compose.runtime.Composable
import app.screens.Button
import app.screens.ButtonDefaults
import e2.Color
import g0.b
import g0.d
import o0.RoundedCornerShape
import ui.theme.MoColorsTheme
import x1.Modifier

@Composable
fun clickableText(
    text: String,
    modifier: Modifier,
    color: Color = MoColorsTheme.current.buttonColors.container,
    onClick: () -> Unit,
) {
    // Callers can override only the container colour. The content colour always comes from the
    // theme's button colours, and the text is drawn by ButtonTextContent.
    Button(
        onClick = onClick,
        modifier = modifier
            .d(PlayerTimeSizes.timeWidth)
            .b(PlayerTimeSizes.timeHeight),
        shape = RoundedCornerShape(PlayerTimeSizes.timeSpacing),
        colors = ButtonDefaults.buttonColors(
            containerColor = color,
            contentColor = MoColorsTheme.current.buttonColors.content,
        ),
        elevation = null,
        content = { ButtonTextContent(text) },
    )
}
