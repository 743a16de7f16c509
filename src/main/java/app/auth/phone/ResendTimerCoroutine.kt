/*
 * Drives the resend-code countdown on the code screen by writing the remaining seconds into state.
 */
package app.auth.phone

import kotlinx.coroutines.delay

// Counts down from 60 seconds, updating the state once per second, then clears the delay.
internal suspend fun PhoneCodeConfirmationViewModel.runResendTimer() {
    for (i in 60 downTo 1) {
        // The shown seconds run from 60 down to 1. After two one-second waits, the text is "58".
        updateState { copy(resendCodeDelay = ResendTimerUpdater(i)) }
        delay(1000)
    }
    // The delay is cleared only after the final wait, once 1 has been shown for a full second.
    updateState { copy(resendCodeDelay = null) }
}

private fun PhoneCodeConfirmationViewModel.ResendTimerUpdater(i: Int): String =
    i.toString()
