/*
 * Wraps a Material 3 Button as a flat, fixed-height labelled button whose container color can be
 * overridden.
 */
@file:JvmName("TextButtonKt") // the name its Java callers use

package app.header

import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import app.theme.LocalMoColors
import app.theme.AppTypography

@Composable
@JvmName("TextButton") // unmangled for Java callers (its Color parameter)
fun TextButton(
    text: String,
    modifier: Modifier = Modifier,
    color: Color = Color(LocalMoColors.current.buttonColors.background.toULong()),
    onClick: () -> Unit
) = TextButton(text, onClick, modifier, color) {}

// The same button with a leading icon slot before the label (the home banner's action cards).
@Composable
fun TextButton(
    text: String,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    color: Color = Color(LocalMoColors.current.buttonColors.background.toULong()),
    icon: @Composable RowScope.() -> Unit,
) {
    // A null elevation removes the shadow, and defaultMinSize keeps short labels from making a
    // narrower button.
    Button(
        onClick = onClick,
        modifier = modifier
            .height(ButtonDimensions.buttonHeight.dp)
            .defaultMinSize(minWidth = ButtonDimensions.buttonWidth.dp),
        shape = RoundedCornerShape(ButtonDimensions.buttonRadius.dp),
        colors = ButtonDefaults.buttonColors(
            containerColor = color,
            contentColor = Color(LocalMoColors.current.buttonColors.textColor.toULong())
        ),
        elevation = null
    ) {
        icon()
        // Sets its own text color from button.text, so the contentColor given to the Button does
        // not reach this label.
        Text(
            text = text,
            color = Color(LocalMoColors.current.buttonColors.textColor.toULong()),
            style = AppTypography.buttonText
        )
    }
}
