/*
 * Wraps a Material 3 Button as a flat, fixed-height labelled button whose container color can be
 * overridden.
 */
package app.header

import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import app.theme.AppTheme
import app.theme.AppTypography

@Composable
fun TextButton(
    text: String,
    modifier: Modifier = Modifier,
    color: Color = AppTheme.LocalColors.current.button.background,
    onClick: () -> Unit
) {
    // A null elevation removes the shadow, and defaultMinSize keeps short labels from making a
    // narrower button.
    Button(
        onClick = onClick,
        modifier = modifier
            .height(TextButtonDimens.height)
            .defaultMinSize(minWidth = TextButtonDimens.minWidth),
        shape = RoundedCornerShape(TextButtonDimens.cornerRadius),
        colors = ButtonDefaults.buttonColors(
            containerColor = color,
            contentColor = AppTheme.LocalColors.current.button.content
        ),
        elevation = null
    ) {
        // Sets its own text color from button.text, so the contentColor given to the Button does
        // not reach this label.
        Text(
            text = text,
            color = AppTheme.currentColors.button.text,
            style = AppTypography.title
        )
    }
}
