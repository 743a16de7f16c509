/*
 * Draws a single-line search field whose text lives only in a TextFieldState. Each recomposition
 * reads that state into a String for the value-based TextField, and edits write back into the
 * state, which triggers the next read. A search icon leads, a clear button trails while text is
 * present, and theme colors hide the indicator line except on error.
 */
package app.auth.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.text.input.TextFieldState
import androidx.compose.foundation.text.input.clearText
import androidx.compose.foundation.text.input.setTextAndPlaceCursorAtEnd
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material.icons.filled.Search
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.material3.TextField
import androidx.compose.material3.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.sp
import theme.AppShapes
import ui.theme.AppTypography
import theme.LocalAppColors
import theme.appColors

/**
 * The field keeps no text of its own, so the given state must outlive recompositions; width,
 * clipping and background are added after the caller's modifier.
 */
@Composable
internal fun TextFieldContent(
    state: TextFieldState,
    modifier: Modifier,
    placeholder: String,
    keyboardOptions: KeyboardOptions = KeyboardOptions.Default
) {
    // Reading state.text here makes this composable recompose whenever the state changes, which
    // refreshes both the shown value and the clear button.
    val query = state.text.toString()
    // Each change replaces the state's text and puts the cursor at its end, since a String carries
    // no selection; the lambda is remembered per state so it is not rebuilt each time.
    TextField(
        value = query,
        onValueChange = remember(state) { { text: String -> state.setTextAndPlaceCursorAtEnd(text) } },
        modifier = modifier
            .fillMaxWidth()
            .clip(AppShapes.medium)
            .background(LocalAppColors.current.textField.backgroundColor),
        textStyle = AppTypography.bodyMedium.copy(
            color = LocalAppColors.current.textField.text,
            lineHeight = 20.sp
        ),
        placeholder = {
            Text(
                text = placeholder,
                color = appColors().textField.hint
            )
        },
        leadingIcon = {
            Icon(
                imageVector = Icons.Default.Search,
                contentDescription = null
            )
        },
        trailingIcon = {
            // Clear button is only shown while there is text to clear
            if (query.isNotEmpty()) {
                // Clearing empties the state, which recomposes this field with an empty query and
                // so removes this button.
                IconButton(
                    onClick = remember(state) { { state.clearText() } }
                ) {
                    Icon(
                        imageVector = Icons.Default.Close,
                        contentDescription = null
                    )
                }
            }
        },
        keyboardOptions = keyboardOptions,
        singleLine = true,
        colors = TextFieldDefaults.colors(
            focusedContainerColor = LocalAppColors.current.textField.backgroundColor,
            unfocusedContainerColor = LocalAppColors.current.textField.backgroundColor,
            errorContainerColor = LocalAppColors.current.textField.backgroundColor,
            cursorColor = LocalAppColors.current.textField.cursor,
            focusedIndicatorColor = Color.Transparent,
            unfocusedIndicatorColor = Color.Transparent,
            errorIndicatorColor = LocalAppColors.current.textField.error,
            focusedLabelColor = LocalAppColors.current.textField.label,
            unfocusedLabelColor = LocalAppColors.current.textField.hint
        )
    )
}
