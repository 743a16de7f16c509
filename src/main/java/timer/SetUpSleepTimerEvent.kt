/*
 * One-off events of the sleep-timer set-up sheet. Written from its callers: the view model's done
 * click posts TimerSetEvent with the selected duration (null when nothing is selected), and the
 * sheet turns it into its fragment result (SleepTimerResultLambda).
 */
package timer

sealed class SetUpSleepTimerEvent {
    data class TimerSetEvent(val timeInMillis: Long?) : SetUpSleepTimerEvent()
}
