/*
 * The app's labelled button (welcome, question and paywall screens): the theme's filled button
 * (app.header.ButtonLayout) with one line of label text, in the button's content colour unless a
 * text colour is given.
 */
package components

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import app.header.ButtonLayout
import app.theme.AppTypography

@Composable
fun TextLabel(
    text: String,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    textColor: Color = Color.Unspecified,
    onClick: () -> Unit,
) {
    ButtonLayout(modifier = modifier, enabled = enabled, onClick = onClick) { contentColor ->
        Text(text = text, color = if (textColor == Color.Unspecified) contentColor else textColor, style = AppTypography.labelLarge)
    }
}
