/*
 * Gathers Compose modifier and context helpers: tap handling that drops focus and hides the
 * keyboard, clicks with and without a visual indication, a walk up wrapped contexts to their
 * FragmentActivity, dp-to-pixel conversion and cursor placement in a text field.
 */
package ui.theme

import android.content.Context
import android.content.ContextWrapper
import androidx.compose.foundation.clickable
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.text.input.TextFieldState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.unit.dp
import androidx.fragment.app.FragmentActivity
import app.screens.c8_2

@Composable
fun Modifier.withDensity(): Modifier {
    val focusManager = LocalFocusManager.current
    val keyboardController = LocalSoftwareKeyboardController.current
    // Every tap on this element clears focus and hides the soft keyboard when a keyboard
    // controller exists.
    return this.pointerInput(Unit) {
        detectTapGestures(onTap = {
            focusManager.clearFocus()
            keyboardController?.hide()
        })
    }
}

fun Modifier.withCallback(callback: () -> Unit): Modifier {
    val interactionSource = MutableInteractionSource()

    return composed {
        clickable(interactionSource = interactionSource, indication = null, onClick = callback)
    }
}

fun Context.findFragmentActivity(): FragmentActivity? {
    var currentContext = this
    // FragmentActivity is itself a ContextWrapper, so the check inside the loop sees it before
    // baseContext moves past it; a chain ending in a plain Context gives null.
    while (currentContext is ContextWrapper) {
        if (currentContext is FragmentActivity) {
            return currentContext
        }
        currentContext = currentContext.baseContext
    }
    return null
}

@Composable
fun Modifier.clickable(
    enabled: Boolean = true,
    onClick: () -> Unit,
): Modifier {
    // Remembered so the same interaction source survives recomposition; indication is null, so
    // clicks show no visual feedback.
    val interactionSource = remember { MutableInteractionSource() }
    return this.then(Modifier.clickable(interactionSource = interactionSource, indication = null, enabled = enabled, onClick = onClick))
}

@Composable
fun Modifier.clickableWithRipple(
    onClick: () -> Unit,
): Modifier {
    return this.clickable(
        interactionSource = remember { MutableInteractionSource() },
        indication = c8_2.a(0f, 2, MoColorsTheme.current.tabBar, true),
        enabled = true,
        onClick = onClick)
}

var lastTimestamp: Long = 0

@Composable
fun Float.dpToPx() =
    LocalDensity.current.run {
        // The receiver is taken as dp and converted with the current density, so 8f at density 2.5
        // gives 20f pixels.
        this@dpToPx.dp.toPx()
    }

// Places the cursor at the end of the current text.
fun TextFieldState.selectAll() {
    edit {
        val length = this@selectAll.text.length
        selection = TextRange(length, length)
    }
}
