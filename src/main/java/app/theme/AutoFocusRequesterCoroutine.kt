/*
 * Waits 50 ms, requests focus, then shows the soft keyboard when a controller exists; it suspends,
 * so it must run inside a coroutine.
 */
package app.theme

import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.platform.SoftwareKeyboardController
import kotlinx.coroutines.delay

// Requests focus shortly after composition and then shows the soft keyboard.
internal class AutoFocusRequesterCoroutine(
    private val focusRequester: FocusRequester,
    private val keyboard: SoftwareKeyboardController?
) {
    suspend fun run() {
        // The short pause lets the focus target in the just-composed UI attach before focus is
        // requested.
        delay(50)
        focusRequester.requestFocus()
        keyboard?.show()
    }
}
