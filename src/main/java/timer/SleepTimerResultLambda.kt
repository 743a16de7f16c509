/*
 * Turns a timer-set event into a fragment result on the parent fragment manager, keyed by the
 * request key from the sheet's arguments, and then closes the sheet.
 */
package timer

import android.os.Bundle

/**
 * Handles a [SetUpSleepTimerEvent].
 *
 * It sets the fragment result with the selected time in milliseconds (left out when there is none) and dismisses the sheet.
 */
class SleepTimerResultLambda(
    private val fragment: SetUpSleepTimerBottomSheet,
) {
    operator fun invoke(state: SetUpSleepTimerEvent) {
        // Any event other than TimerSetEvent throws here.
        val result = state as? SetUpSleepTimerEvent.TimerSetEvent ?: throw NoWhenBranchMatchedException()
        val timeInMillis = result.timeInMillis
        val fragmentResult = Bundle().apply {
            // A null duration leaves the bundle empty.
            if (timeInMillis != null) {
                putLong("timeInMills", timeInMillis)
            }
        }
        fragment.parentFragmentManager.setFragmentResult(fragment.requireArguments().getString("KEY_REQUEST")!!, fragmentResult)
        fragment.dismiss()
    }
}
