package timer

/**
 * Click callback that forwards a chosen time in milliseconds to the view model as a selection
 * update.
 */
class SleepTimerSelectFunction(
    private val viewModel: DurationPickerViewModel
) : (Long) -> Unit {

    override fun invoke(p1: Long) {
        viewModel.updateState(
            SelectTimerStateUpdate(
                selectedMillis = p1,
            )
        )
    }
}
