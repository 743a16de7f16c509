/*
 * Material 3 text fields themed from the textField palette of LocalMoColors. Each field keeps its
 * own remembered TextFieldValue as the value it displays. On every accepted edit it copies both
 * text and selection into the caller's TextFieldState, so that state is read only once, when the
 * remembered value is first created. Focus changes are stored in a remembered flag that picks the
 * indicator and label colors, and they are also passed to the caller's Boolean callback.
 * LabeledTextField turns an optional drawable id into a TintedIcon and delegates to
 * TextFieldWithSupport, which adds the floating label, the length limit and the error message
 * below the field.
 */
package app.auth.ui

import androidx.compose.animation.animateContentSize
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.text.input.TextFieldState
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.material3.TextField
import androidx.compose.material3.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.theme.SpacingTokens
import app.theme.AppTypography
import app.theme.LocalMoColors

/**
 * Multi-line field with a placeholder and no length limit; minLines sets the minimum height, and
 * animateContentSize animates the height change as lines are added. onTextChange is called with
 * the focus state on each focus change, not on text edits.
 */
@Composable
internal fun PlaceholderTextField(
    state: TextFieldState,
    placeholder: String,
    modifier: Modifier,
    minLines: Int,
    onTextChange: (Boolean) -> Unit = {},
) {
    // True while the field has focus, as set by onFocusChanged below; false until the first focus
    // event.
    val isEmpty = remember { mutableStateOf(false) }
    // Copied from state only on first composition; after that, this value rather than state is
    // what the TextField displays.
    val text = remember { mutableStateOf(TextFieldValue(state.text.toString(), state.selection)) }
    Column(modifier = modifier) {
        // Each palette entry is converted to ULong and used as a packed Color value.
        val colorScheme = LocalMoColors.current.textField
        TextField(
            value = text.value,
            onValueChange = { newValue ->
                text.value = newValue
                state.edit {
                    // Rewrites the whole buffer instead of applying a diff; for example, typing
                    // "c" after "ab" replaces range 0..2 of the old text with "abc".
                    replace(0, length, newValue.text)
                    // Copying the selection as well keeps the cursor in state at the same place as
                    // the cursor on screen.
                    selection = newValue.selection
                }
            },
            modifier = Modifier
                .fillMaxWidth()
                .animateContentSize()
                .clip(SpacingTokens.space12)
                .background(Color(colorScheme.background.toULong()), RectangleShape)
                .onFocusChanged { focusState ->
                    isEmpty.value = focusState.isFocused
                    onTextChange(focusState.isFocused)
                },
            textStyle = AppTypography.bodyMedium.copy(color = Color(colorScheme.text.toULong()), lineHeight = 20.sp),
            placeholder = { Text(placeholder) },
            isError = false,
            visualTransformation = VisualTransformation.None,
            keyboardOptions = KeyboardOptions.Default,
            singleLine = false,
            minLines = minLines,
            colors = TextFieldDefaults.colors(
                focusedContainerColor = Color(colorScheme.background.toULong()),
                unfocusedContainerColor = Color(colorScheme.background.toULong()),
                errorContainerColor = Color(colorScheme.background.toULong()),
                cursorColor = Color(colorScheme.cursor.toULong()),
                errorCursorColor = Color(colorScheme.error.toULong()),
                focusedIndicatorColor = Color(colorScheme.focusedUnderline.toULong()),
                unfocusedIndicatorColor = Color(colorScheme.underline.toULong()),
                errorIndicatorColor = if (isEmpty.value) {
                    Color(colorScheme.error.toULong())
                } else {
                    Color(colorScheme.underline.toULong())
                },
            ),
        )
    }
}

/**
 * Builds a TextFieldWithSupport with an optional leading icon from a drawable resource id and no trailing
 * icon.
 */
@Composable
internal fun LabeledTextField(
    state: TextFieldState,
    label: String?,
    modifier: Modifier,
    supportingText: String?,
    iconRes: Int? = null,
    visualTransformation: VisualTransformation = VisualTransformation.None,
    keyboardOptions: KeyboardOptions = KeyboardOptions.Default,
    keyboardActions: KeyboardActions = KeyboardActions.Default,
    maxLength: Int? = null,
    onValueChange: (Boolean) -> Unit = {},
) {
    // The icon slot is built only when a resource id is given, and the icon is error-tinted
    // whenever supportingText is non-null, which is the same test TextFieldWithSupport uses for
    // isError.
    val leadingIcon: (@Composable () -> Unit)? = if (iconRes == null) {
        null
    } else {
        { TintedIcon(iconRes, isErrorEnabled = supportingText != null) }
    }
    // A null maxLength means no limit.
    TextFieldWithSupport(
        state = state,
        label = label,
        modifier = modifier,
        supportingText = supportingText,
        leadingIcon = leadingIcon,
        trailingIcon = null,
        visualTransformation = visualTransformation,
        keyboardOptions = keyboardOptions,
        keyboardActions = keyboardActions,
        maxLength = maxLength,
        onValueChange = onValueChange,
    )
}

/**
 * Single-line field with an optional floating label, optional icons and an optional error message.
 * The error state, the label color, the indicator color and the message below all depend on
 * whether supportingText is null. Edits that would exceed maxLength are rejected before they reach
 * either the displayed value or state.
 */
@Composable
internal fun TextFieldWithSupport(
    state: TextFieldState,
    label: String?,
    modifier: Modifier,
    supportingText: String?,
    leadingIcon: (@Composable () -> Unit)?,
    trailingIcon: (@Composable () -> Unit)?,
    visualTransformation: VisualTransformation,
    keyboardOptions: KeyboardOptions,
    keyboardActions: KeyboardActions,
    maxLength: Int? = null,
    onValueChange: (Boolean) -> Unit,
) {
    // True while the field has focus, as set by onFocusChanged below.
    val isEmpty = remember { mutableStateOf(false) }
    // Seeded once from state; from then on it changes only through accepted edits in
    // onValueChange.
    val fieldValue = remember { mutableStateOf(TextFieldValue(state.text.toString(), state.selection)) }
    Column(modifier = modifier) {
        val colorScheme = LocalMoColors.current.textField
        // No floating label when label is null.
        val labelContent: (@Composable () -> Unit)? = if (label == null) {
            null
        } else {
            {
                Text(
                    text = label,
                    color = when {
                        // A non-null supporting text is the error message, so the floating label
                        // turns the error color whenever one is shown.
                        supportingText != null -> Color(colorScheme.error.toULong())
                        // Focused with no error message shown: the label takes the focused
                        // underline color.
                        isEmpty.value -> Color(colorScheme.focusedUnderline.toULong())
                        else -> Color(colorScheme.underline.toULong())
                    },
                )
            }
        }
        // Single-line at a fixed 56dp height; the field is in error state exactly when
        // supportingText is non-null.
        TextField(
            value = fieldValue.value,
            onValueChange = { newValue ->
                // Input longer than the optional limit is dropped
                if (maxLength == null || newValue.text.length <= maxLength) {
                    // Only accepted values reach fieldValue and state. A rejected edit leaves both
                    // unchanged, so the field keeps showing the previous text. For example, with
                    // maxLength 10, a paste that would make 12 characters is dropped whole rather
                    // than cut to 10.
                    fieldValue.value = newValue
                    state.edit {
                        replace(0, length, newValue.text)
                        selection = newValue.selection
                    }
                }
            },
            modifier = Modifier
                .fillMaxWidth()
                .height(56.dp)
                .clip(SpacingTokens.space12)
                .background(Color(colorScheme.background.toULong()), RectangleShape)
                .onFocusChanged { focusState ->
                    isEmpty.value = focusState.isFocused
                    // The caller gets the new focus state on every focus change, not on text
                    // edits.
                    onValueChange(focusState.isFocused)
                },
            textStyle = AppTypography.bodyMedium.copy(color = Color(colorScheme.text.toULong()), lineHeight = 20.sp),
            label = labelContent,
            leadingIcon = leadingIcon,
            trailingIcon = trailingIcon,
            isError = supportingText != null,
            visualTransformation = visualTransformation,
            keyboardOptions = keyboardOptions,
            keyboardActions = keyboardActions,
            singleLine = true,
            colors = TextFieldDefaults.colors(
                focusedContainerColor = Color(colorScheme.background.toULong()),
                unfocusedContainerColor = Color(colorScheme.background.toULong()),
                errorContainerColor = Color(colorScheme.background.toULong()),
                cursorColor = Color(colorScheme.cursor.toULong()),
                errorCursorColor = Color(colorScheme.error.toULong()),
                focusedIndicatorColor = Color(colorScheme.focusedUnderline.toULong()),
                unfocusedIndicatorColor = Color(colorScheme.underline.toULong()),
                errorIndicatorColor = if (isEmpty.value) {
                    // Used only while isError is true: when the field is focused the indicator is
                    // the error color, and when it is unfocused it falls back to the normal
                    // underline color.
                    Color(colorScheme.error.toULong())
                } else {
                    Color(colorScheme.underline.toULong())
                },
                focusedLabelColor = Color.Transparent,
                unfocusedLabelColor = Color.Transparent,
                errorLabelColor = Color.Transparent,
            ),
        )
        // The same non-null test also sets isError and the label color, so the message, the error
        // styling and the red label always appear together.
        if (supportingText != null) {
            // Error message below the field, inset further when a leading icon is shown
            Text(
                text = supportingText,
                modifier = Modifier
                    .padding(
                        horizontal = if (leadingIcon != null) {
                            52.dp
                        } else {
                            16.dp
                        },
                    )
                    .padding(top = 4.dp, bottom = 0.dp),
                color = Color(colorScheme.error.toULong()),
                style = AppTypography.captionText,
            )
        }
    }
}

/**
 * Draws the drawable resource iconRes, tinted with the error color when isErrorEnabled is true, otherwise
 * with the icon color.
 */
@Composable
internal fun TintedIcon(
    iconRes: Int,
    isErrorEnabled: Boolean,
) {
    val colorScheme = LocalMoColors.current.textField
    // A null contentDescription marks the icon as decorative, so accessibility services skip it.
    Icon(
        painter = painterResource(iconRes),
        contentDescription = null,
        modifier = Modifier,
        tint = if (isErrorEnabled) {
            // The error tint is driven only by isErrorEnabled; focus has no effect on the icon
            // color.
            Color(colorScheme.error.toULong())
        } else {
            Color(colorScheme.icon.toULong())
        },
    )
}
