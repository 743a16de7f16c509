/*
 * The rating sheet's comment field: a text field over a TextFieldState that shows the placeholder
 * while empty, in the theme's text-field colours, grows with its text and reports focus changes.
 */
package app.input

import androidx.compose.animation.animateContentSize
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.input.TextFieldState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.theme.AppTypography
import app.theme.LocalMoColors
import app.theme.SpacingTokens

/**
 * Renders the caller's modifier first, then adds size animation, clipping, background and focus
 * reporting, so the caller controls outer size and placement.
 */
@Composable
fun TextFieldPlaceholder(
    textFieldState: TextFieldState,
    placeholder: String,
    modifier: Modifier,
    onFocusChanged: (Boolean) -> Unit
) {
    val colors = LocalMoColors.current
    // The placeholder reuses this same style, so it matches the typed text's font and size and
    // differs only in colour.
    val textStyle = AppTypography.bodyLarge.copy(color = Color(colors.textField.text.toULong()), fontSize = 20.sp)
    // The clip runs before the background, so the background fills only the clipped shape;
    // onFocusChanged passes just the isFocused flag to the caller.
    BasicTextField(
        state = textFieldState,
        modifier = modifier
            .animateContentSize()
            .clip(SpacingTokens.space16)
            .background(Color(colors.textField.background.toULong()))
            .onFocusChanged { onFocusChanged(it.isFocused) },
        textStyle = textStyle,
        decorator = { innerTextField ->
            Box(Modifier.padding(16.dp)) {
                // Reading the state's text here redraws the decoration on each edit, so the
                // placeholder vanishes with the first character and returns when the field is
                // cleared.
                if (textFieldState.text.isEmpty()) {
                    Text(placeholder, color = Color(colors.textField.placeholder.toULong()), style = textStyle)
                }
                // The editable text is called on every pass, empty or not; it sits inside the same
                // padded Box as the placeholder, so the two overlap exactly.
                innerTextField()
            }
        }
    )
}
