/*
 * Connects the shared visibility state to PasswordEyeIcon, passing its current value and a click
 * handler that flips it.
 */
package app.input

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember

@Composable
internal fun PasswordToggleRow(passwordVisible: MutableState<Boolean>) {
    val isVisible = passwordVisible.value
    // Keyed on the state object, so the same lambda is reused across recompositions.
    val onClick = remember(passwordVisible) { { passwordVisible.value = !passwordVisible.value } }

    PasswordEyeIcon(
        isVisible = isVisible,
        onClick = onClick,
    )
}
