/*
 * Hands the chosen sleep time back through the sheet's fragment manager and closes the sheet. Any
 * result other than Completed does nothing.
 */
package timer

import android.os.Bundle

class SetUpSleepTimerResultAction(
    var result: DownloadState,
    private val sheet: SetUpSleepTimerBottomSheet,
) {
    operator fun invoke() {
        when (val state = result) {
            is DownloadState.Completed -> {
                val bundle = Bundle()
                // When the time is null the key is omitted, so the receiver must handle a bundle
                // without it.
                state.timeInMills?.let { bundle.putLong("timeInMills", it) }
                with(sheet) {
                    // The sheet's arguments must hold a KEY_REQUEST string, or !! throws before
                    // dismiss runs.
                    parentFragmentManager.d0(
                        bundle,
                        requireArguments().getString("KEY_REQUEST")!!
                    )
                    dismiss()
                }
            }
        }
    }
}
