/*
 * Builds a password input on top of AppTextField, with an eye button that masks or reveals the
 * text. PasswordTextField owns the visibility flag and hands it to PasswordToggleRow, which flips
 * it through PasswordEyeIcon's click. The flag's current value then picks the visual
 * transformation. PasswordEyeIcon only draws the button: it crossfades between two icons and
 * shrinks while it is pressed.
 */
package app.input

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.Crossfade
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsPressedAsState
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.text.input.TextFieldState
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Visibility
import androidx.compose.material.icons.filled.VisibilityOff
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.scale
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.text.input.VisualTransformation

@Composable
fun PasswordTextField(
    state: TextFieldState,
    label: String,
    modifier: Modifier,
    error: String?,
    iconResId: Int?,
    keyboardOptions: KeyboardOptions = KeyboardOptions.Default,
    keyboardActions: KeyboardActions = KeyboardActions.Default,
    onFocusChanged: (Boolean) -> Unit = {},
) {
    // rememberSaveable keeps the flag across configuration changes, so revealed text stays
    // revealed after a rotation; it starts false, so the text is masked.
    val passwordVisible = rememberSaveable { mutableStateOf(false) }

    // With a null iconResId there is no leading icon; when an error is present, the icon receives
    // isError so it can mark the field.
    AppTextField(
        state = state,
        label = label,
        modifier = modifier,
        error = error,
        leadingIcon = if (iconResId == null) null else {
            { TextFieldIcon(iconResId, isError = error != null) }
        },
        trailingIcon = {
            // The eye toggle is only shown once something has been typed
            AnimatedVisibility(
                visible = state.text.isNotEmpty(),
                enter = fadeIn(tween(150)),
                exit = fadeOut(tween(150)),
            ) {
                // Hiding the toggle when the text is cleared does not reset passwordVisible, so
                // new typing appears in the last chosen mode.
                PasswordToggleRow(passwordVisible)
            }
        },
        visualTransformation = if (passwordVisible.value) {
            VisualTransformation.None
        } else {
            // The transformation only changes what is drawn; state.text still holds the real
            // characters.
            PasswordVisualTransformation()
        },
        keyboardOptions = keyboardOptions,
        keyboardActions = keyboardActions,
        onFocusChanged = onFocusChanged,
    )
}

@Composable
fun PasswordEyeIcon(
    isVisible: Boolean,
    onClick: () -> Unit,
) {
    // The same remembered source is given to IconButton, so its press state is what drives the
    // scale below.
    val interactionSource = remember { MutableInteractionSource() }
    val isPressed by interactionSource.collectIsPressedAsState()
    // While the button is pressed, the scale moves from 1 to 0.8 over 150 ms, and it returns to 1
    // on release.
    val scale by animateFloatAsState(if (isPressed) 0.8f else 1f, tween(150), label = "passwordEyeScale")

    IconButton(onClick = onClick, interactionSource = interactionSource) {
        // The scale is applied to the Crossfade, so both the outgoing and incoming icons shrink
        // together during the 200 ms linear fade.
        Crossfade(
            targetState = isVisible,
            modifier = Modifier.scale(scale),
            animationSpec = tween(200, easing = LinearEasing),
            label = "passwordEyeIcon",
        ) { visible ->
            Icon(
                imageVector = if (visible) {
                    // The open-eye icon marks the revealed state; tint Unspecified below keeps the
                    // vector's own colours.
                    Icons.Filled.Visibility
                } else {
                    Icons.Filled.VisibilityOff
                },
                contentDescription = null,
                tint = Color.Unspecified
            )
        }
    }
}
