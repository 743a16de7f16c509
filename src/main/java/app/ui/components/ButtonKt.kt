@file:JvmName("ButtonKt") // the name its Java callers use

package app.ui.components

import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextStyle
import app.theme.AppTypography
import app.theme.LocalMoColors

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
 * The default colour is read from LocalMoColors where this is called, so it follows the current
 * theme.
 */
@Composable
@JvmName("ColoredText") // its Java restart lambda calls it by this name
fun ColoredText(
    modifier: Modifier = Modifier,
    text: String,
    color: Color = Color(LocalMoColors.current.textColors.primary.toULong()),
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
        TextButton(onClick = onClick, modifier = modifier, enabled = enabled) {
            content()
        }
    }
}

@Composable
@JvmName("ThemedText") // its Java restart lambda calls it by this name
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
                Color(LocalMoColors.current.textColors.primary.toULong())
            } else {
                Color(LocalMoColors.current.buttonColors.disabledTextColor.toULong())
            }
        }
        val style = AppTypography.buttonText

        Text(text = text, color = color, style = style)
    }
}
