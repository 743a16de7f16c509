/*
 * Builds the app's filled button from the Material3 Button, with a fixed height, a minimum width,
 * rounded corners, no elevation and theme colours. ButtonLayout does the styling and hands the
 * chosen content colour to its content lambda. PrimaryButton is the text-only case, built on
 * ButtonLayout.
 */
package app.header

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import app.theme.AppTypography
import app.theme.LocalMoColors

@Composable
fun PrimaryButton(
    text: String,
    modifier: Modifier,
    leadingContent: (@Composable () -> Unit)? = null,
    enabled: Boolean = true,
    containerColor: Color = Color(LocalMoColors.current.buttonColors.background.toULong()),
    onClick: () -> Unit
) {
    // The text colour comes from the lambda argument, so it follows the enabled state chosen in
    // ButtonLayout rather than containerColor.
    ButtonLayout(
        modifier = modifier,
        leadingContent = leadingContent,
        enabled = enabled,
        containerColor = containerColor,
        onClick = onClick
    ) { contentColor ->
        Text(
            text = text,
            color = contentColor,
            style = AppTypography.labelLarge
        )
    }
}

@Composable
fun ButtonLayout(
    modifier: Modifier,
    leadingContent: (@Composable () -> Unit)? = null,
    enabled: Boolean = true,
    containerColor: Color = Color(LocalMoColors.current.buttonColors.background.toULong()),
    onClick: () -> Unit,
    content: @Composable RowScope.(contentColor: Color) -> Unit
) {
    // Only the container colours are passed to Material; the disabled container always comes from
    // the theme, whatever containerColor a caller gives.
    Button(
        onClick = onClick,
        modifier = modifier
            .height(ButtonDimensions.buttonHeight.dp)
            .defaultMinSize(minWidth = ButtonDimensions.buttonWidth.dp),
        enabled = enabled,
        shape = RoundedCornerShape(ButtonDimensions.buttonRadius.dp),
        colors = ButtonDefaults.buttonColors(
            containerColor = containerColor,
            disabledContainerColor = Color(LocalMoColors.current.buttonColors.disabledBackground.toULong())
        ),
        elevation = null
    ) {
        // The content colour is picked here from enabled and passed to content explicitly, so
        // slots that use it do not depend on Material's content colour.
        val contentColor = if (enabled) {
            Color(LocalMoColors.current.buttonColors.textColor.toULong())
        } else {
            Color(LocalMoColors.current.buttonColors.disabledTextColor.toULong())
        }
        // Leading content is placed ahead of the main content in the button's row with no spacing
        // added here, so any gap must come from the slot itself.
        leadingContent?.invoke()
        content(contentColor)
    }
}
