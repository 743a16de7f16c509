package ui.theme

import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.platform.SoftwareKeyboardController
import kotlinx.coroutines.delay

// Requests focus and shows the keyboard, if there is a controller, after a 50 ms delay.
class AutoFocusEffect(
    private val focusRequester: FocusRequester,
    private val keyboardController: SoftwareKeyboardController?,
) {
    suspend operator fun invoke() {
        // If the coroutine is cancelled during this delay, neither focus nor the keyboard is
        // requested.
        delay(50)
        focusRequester.requestFocus()
        keyboardController?.show()
    }
}
