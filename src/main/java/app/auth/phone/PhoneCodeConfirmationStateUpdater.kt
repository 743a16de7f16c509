/*
 * Builds state-transforming lambdas. One refreshes the phone number on the code screen, and one
 * maps a download verification result onto the player screen's playerType. Each returns a function
 * from previous state to new state, so the caller decides when to apply it.
 */
package app.auth.phone

import app.download.DownloadVerificationState
import app.brarivel.ui3.DownloadState
import app.brarivel.ui3.PlayerScreenState
import app.brarivel.ui3.PlayerViewModel

// Ignores the incoming state and rebuilds it from the current value with a freshly formatted phone number.
internal val PhoneCodeConfirmationViewModel.PhoneCodeConfirmationStateUpdater
    get() = { _: PhoneCodeConfirmationState ->
        val phone = phoneNumber
        value.copy(
            phoneNumber = eventLogger.formatPhoneNumber(phone)
        )
    }

internal fun PlayerViewModel.DownloadVerificationStateUpdater(state: DownloadVerificationState) = { prevState: PlayerScreenState ->
    prevState.copy(
        playerType = when (state) {
            // NotAvailable and NotStarted both map to DownloadState.NotStarted, so the player
            // state cannot tell them apart.
            DownloadVerificationState.NotAvailable,
            DownloadVerificationState.NotStarted -> DownloadState.NotStarted
            is DownloadVerificationState.InProgress -> DownloadState.Progress(state.percent)
            DownloadVerificationState.Completed -> DownloadState.Completed
        }
    )
}
