/*
 * Provides shared Compose helpers: tap-to-dismiss focus, click modifiers with and without ripple,
 * dp-to-pixel conversion, cursor placement in a TextFieldState, and lookup of the hosting
 * FragmentActivity from a Context. The helpers are independent of each other. The composable ones
 * read composition locals, so they must be called during composition.
 */
@file:JvmName("ComposeExtensionsKt")

package app.theme

import android.content.Context
import android.content.ContextWrapper
import androidx.compose.foundation.Indication
import androidx.compose.foundation.clickable
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.text.input.TextFieldState
import androidx.compose.material3.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.unit.Dp
import androidx.fragment.app.FragmentActivity

@JvmField
var lastClickTime: Long = 0L

/**
 * Clears the focus and hides the soft keyboard when the element is tapped.
 */
@Composable
fun Modifier.clearFocusOnTap(): Modifier {
    // Focus manager and keyboard controller are captured at composition and used later inside the
    // tap callback.
    val focusManager = LocalFocusManager.current
    val keyboard = LocalSoftwareKeyboardController.current

    // The Unit key starts the gesture detector once and never restarts it on recomposition.
    return this.pointerInput(Unit) {
        detectTapGestures(onTap = {
            focusManager.clearFocus()
            keyboard?.hide()
        })
    }
}

fun Modifier.debounceClick(
    interactionSource: MutableInteractionSource = MutableInteractionSource(),
    indication: Indication? = null,
    onClick: () -> Unit
): Modifier = this.composed {
    // Indication defaults to null, so no press feedback is drawn unless the caller passes one.
    // DebouncedClick drops taps within 500 ms of the last accepted click.
    clickable(
        interactionSource = interactionSource,
        indication = indication,
        onClick = DebouncedClick(onClick),
    )
}

/**
 * Walks down the chain of ContextWrapper base contexts until one is a FragmentActivity. For
 * example, a ContextThemeWrapper around the activity is unwrapped in one step. It returns null
 * when it reaches a context that is not a wrapper without finding one.
 */
fun Context.findFragmentActivity(): FragmentActivity? {
    var ctx: Context = this
    while (ctx is ContextWrapper) {
        if (ctx is FragmentActivity) {
            return ctx
        }
        ctx = ctx.baseContext
    }
    return null
}

@Composable
fun Modifier.clickableWithoutRipple(
    enabled: Boolean,
    onClick: () -> Unit
): Modifier {
    // Remembering the interaction source keeps the same press state across recompositions.
    val interactionSource = remember { MutableInteractionSource() }

    return this.then(
        Modifier.clickable(
            enabled = enabled,
            interactionSource = interactionSource,
            indication = null,
            onClick = onClick,
        )
    )
}

@Composable
fun Modifier.clickableWithRipple(
    onClick: () -> Unit,
    enabled: Boolean = true
): Modifier {
    // The ripple is clipped to the element's bounds and coloured from the app's theme colours.
    val indication = ripple(bounded = true, color = LocalMoColors.current.rippleHighlight)
    val interactionSource = remember { MutableInteractionSource() }

    return this.clickable(
        enabled = enabled,
        interactionSource = interactionSource,
        indication = indication,
        onClick = onClick,
    )
}

@Composable
fun Dp.dpToPx(): Float {
    // Conversion uses the current screen density, so 16.dp at density 2.0 gives 32f.
    val density = LocalDensity.current
    return with(density) {
        this@dpToPx.toPx()
    }
}

fun TextFieldState.moveCursorToEnd() {
    // A collapsed selection at the text length puts the cursor after the last character, so "abc"
    // yields TextRange(3, 3).
    edit {
        val length: Int = this@moveCursorToEnd.text.length
        selection = TextRange(length, length)
    }
}
