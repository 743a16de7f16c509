/*
 * Provides a password-style input field and its show/hide toggle. InputFieldWithIcon keeps a saved
 * visibility flag and masks the text unless the flag is set. It shows PasswordVisibilityToggle in
 * the trailing slot only while text is present, and tapping the toggle flips the flag. The
 * optional leading icon is tinted for error whenever supporting text exists, and the field itself
 * is drawn by TextFieldWithSupport.
 */
package app.auth.ui

import androidx.annotation.DrawableRes
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.Crossfade
import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsPressedAsState
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.scale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.foundation.text.input.TextFieldState
import androidx.compose.ui.graphics.Color
import app.brarivel.R
import app.theme.LocalMoColors

@Composable
internal fun InputFieldWithIcon(
    state: TextFieldState,
    label: String,
    modifier: Modifier,
    supportingText: String?,
    @DrawableRes iconRes: Int?,
    keyboardOptions: KeyboardOptions = KeyboardOptions.Default,
    keyboardActions: KeyboardActions = KeyboardActions.Default,
    onValueChange: (Boolean) -> Unit = {},
) {
    // rememberSaveable keeps the chosen visibility across configuration changes; the field starts
    // masked.
    val passwordVisible = rememberSaveable { mutableStateOf(false) }

    // A null iconRes means no leading icon; any non-null supporting text counts as an error for
    // the tint.
    val leadingIcon: @Composable (() -> Unit)? = iconRes?.let {
        { TintedIcon(it, isErrorEnabled = supportingText != null) }
    }

    // The toggle fades in over 150ms when the field becomes non-empty and fades out when it is
    // cleared.
    val trailingIcon: @Composable () -> Unit = {
        AnimatedVisibility(
            visible = state.text.isNotEmpty(),
            enter = fadeIn(animationSpec = tween(150)),
            exit = fadeOut(animationSpec = tween(150)),
        ) {
            // Keyed on the state object, which stays the same, so one lambda is reused across
            // recompositions.
            val toggleVisibility = remember(passwordVisible) { { passwordVisible.value = !passwordVisible.value } }

            PasswordVisibilityToggle(passwordVisible.value, toggleVisibility)
        }
    }
    TextFieldWithSupport(
        state = state,
        label = label,
        modifier = modifier,
        supportingText = supportingText,
        leadingIcon = leadingIcon,
        trailingIcon = trailingIcon,
        // text stays masked until the user toggles it visible
        visualTransformation = if (passwordVisible.value) VisualTransformation.None else PasswordVisualTransformation(),
        keyboardOptions = keyboardOptions,
        keyboardActions = keyboardActions,
        onValueChange = onValueChange,
    )
}

@Composable
internal fun PasswordVisibilityToggle(
    isVisible: Boolean,
    onClick: () -> Unit,
) {
    // Shared with IconButton so the press state can be observed here.
    val interactionSource = remember { MutableInteractionSource() }
    val isPressed by interactionSource.collectIsPressedAsState()
    // While pressed the icon shrinks to 80% over 150ms and returns to full size over 150ms on
    // release.
    val scale by animateFloatAsState(
        targetValue = if (isPressed) 0.8f else 1f,
        animationSpec = tween(150),
        label = "passwordEyeScale",
    )
    IconButton(
        onClick = onClick,
        interactionSource = interactionSource,
    ) {
        // When visible is true it shows the eye-closed icon, otherwise eye-open, cross-fading over
        // 200ms.
        Crossfade(
            targetState = isVisible,
            modifier = Modifier.scale(scale),
            animationSpec = tween(200, easing = FastOutSlowInEasing),
            label = "passwordEyeIcon",
        ) { visible ->
            Icon(
                painter = painterResource(if (visible) R.drawable.ic_password_eye_closed else R.drawable.ic_password_eye_open),
                contentDescription = null,
                tint = Color(LocalMoColors.current.textField.icon.toULong()),
            )
        }
    }
}
