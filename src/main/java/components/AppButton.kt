/*
 * The app's primary button: the header TextButton's flat, fixed-height shape with an optional
 * leading icon before its label; it can be disabled and its container colour overridden.
 */
package components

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
import app.header.ButtonDimensions
import app.theme.AppTypography
import app.theme.LocalMoColors

/**
 * Color(ULong) reads the theme's stored value as Compose's packed colour bits, not as an ARGB int.
 */
@Composable
fun AppButton(
    text: String,
    modifier: Modifier = Modifier,
    icon: (@Composable () -> Unit)? = null,
    color: Color = Color(LocalMoColors.current.buttonColors.background.toULong()),
    enabled: Boolean = true,
    onClick: () -> Unit
) {
    // The label's colour is also set directly on Text, where it wins over contentColor, so the
    // disabled content colour does not dim the label.
    val textColor = Color(LocalMoColors.current.buttonColors.textColor.toULong())
    // With elevation null the button has no shadow in any state; its height is fixed, while its
    // width is only a minimum, so a long label makes the button wider.
    Button(
        onClick = onClick,
        modifier = modifier
            .height(ButtonDimensions.buttonHeight.dp)
            .defaultMinSize(minWidth = ButtonDimensions.buttonWidth.dp),
        enabled = enabled,
        shape = RoundedCornerShape(ButtonDimensions.buttonRadius.dp),
        colors = ButtonDefaults.buttonColors(containerColor = color, contentColor = textColor),
        elevation = null
    ) {
        // The icon sits before the label in the Button's row, with no spacer added between them.
        icon?.invoke()
        Text(text = text, color = textColor, style = AppTypography.buttonText)
    }
}
