/*
 * Shows a single-line search field whose text lives only in the given TextFieldState. On each
 * recomposition the composable reads the text from that state. Every edit and every tap on the
 * clear button writes back to the same state. The displayed string and the clear button's
 * visibility both follow from that one read.
 */
package app.input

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
import app.theme.AppShapes
import app.theme.AppTypography
import app.theme.LocalAppTheme
import app.theme.appTheme

/**
 * The caller's modifier comes first, and full width, clipping and the themed background are
 * appended after it. keyboardOptions defaults to KeyboardOptions.Default.
 */
@Composable
fun placeholderTextField(
    state: TextFieldState, modifier: Modifier, placeholder: String, keyboardOptions: KeyboardOptions = KeyboardOptions.Default
) {
    // This is read fresh on each recomposition. Typing updates state, which recomposes and
    // re-reads it, so the TextField never keeps its own copy of the text.
    val text = state.text.toString()

    // Each change replaces the whole text and puts the cursor at the end. For example, typing "x"
    // at index 2 of "abcd" gives "abxcd" with the cursor after "d". remember(state) keeps one
    // lambda per state instance across recompositions.
    TextField(
        value = text,
        onValueChange = remember(state) {
            { newText: String -> state.setTextAndPlaceCursorAtEnd(newText) }
        },
        modifier = modifier
            .fillMaxWidth()
            .clip(AppShapes.field)
            .background(LocalAppTheme.current.colors.fieldBackground),
        textStyle = AppTypography.headlineSmall.copy(
            color = LocalAppTheme.current.colors.textPrimary,
            lineHeight = 20.sp
        ),
        placeholder = { Text(placeholder, color = appTheme().colors.hint) },
        leadingIcon = { Icon(Icons.Default.Search, contentDescription = null) },
        // The clear button is only shown while there is text to clear.
        trailingIcon = {
            if (text.isNotEmpty()) {
                // Clearing empties state, so the next recomposition reads empty text and drops
                // this button.
                IconButton(
                    onClick = remember(state) {
                        { state.clearText() }
                    }
                ) {
                    Icon(Icons.Default.Close, contentDescription = null)
                }
            }
        },
        keyboardOptions = keyboardOptions,
        singleLine = true,
        colors = TextFieldDefaults.colors(
            focusedContainerColor = LocalAppTheme.current.colors.fieldBackground,
            unfocusedContainerColor = LocalAppTheme.current.colors.fieldBackground,
            disabledContainerColor = LocalAppTheme.current.colors.fieldBackground,
            cursorColor = LocalAppTheme.current.colors.cursor,
            focusedIndicatorColor = Color.Transparent,
            unfocusedIndicatorColor = Color.Transparent,
            focusedLeadingIconColor = LocalAppTheme.current.colors.iconPrimary,
            focusedTrailingIconColor = LocalAppTheme.current.colors.iconSecondary,
            focusedPlaceholderColor = LocalAppTheme.current.colors.hint
        ),
    )
}
