package app.ui.components

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextStyle
import ui.theme.AppTypography
import app.ui.theme.LocalAppColors

/**
 * Shows the text as given, so any spans or styles in the AnnotatedString are kept.
 */
@Composable
fun IconButton(
    modifier: Modifier,
    text: AnnotatedString,
    onClick: () -> Unit
) {
    Button(modifier, onClick) {
        Text(text)
    }
}

/**
 * The default colour is read from LocalAppColors where this is called, so it follows the current
 * theme.
 */
@Composable
fun ColoredText(
    modifier: Modifier = Modifier,
    text: String,
    color: Color = LocalAppColors.current.textColors.primary,
    style: TextStyle = AppTypography.bodyMedium,
    onClick: () -> Unit
) {
    Button(modifier, onClick) {
        Text(text = text, color = color, style = style)
    }
}

@Composable
fun Button(modifier: Modifier, onClick: () -> Unit, enabled: Boolean = true, content: @Composable () -> Unit) {
    CompositionLocalProvider {
        ComposeTextButton(onClick = onClick, modifier = modifier, enabled = enabled) {
            ComposeTextButtonContent(content)
        }
    }
}

@Composable
fun ThemedText(
    text: String,
    modifier: Modifier,
    enabled: Boolean = true,
    colors: Color?,
    onClick: () -> Unit
) {
    Button(modifier, onClick, enabled) {
        // An explicit colour wins even when disabled; only without one does enabled pick the
        // primary or disabled text colour.
        val color = if (colors != null) {
            colors
        } else {
            if (enabled) {
                LocalAppColors.current.textColors.primary
            } else {
                LocalAppColors.current.textColors.disabled
            }
        }
        val style = AppTypography.button

        Text(text = text, color = color, style = style)
    }
}
