package timer

import app.injection.appViewModel
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

// The sleep-timer sheet lists the given durations with the preselected one checked; a click moves
// the check, and "done" hands back the checked duration (null when none is checked).
@RunWith(RobolectricTestRunner::class)
class SetUpSleepTimerViewModelTest {
    @Test
    fun selectionAndDone() = runBlocking {
        val viewModel = appViewModel<SetUpSleepTimerViewModel>(
            "KEY_DURATIONS_MINUTES" to intArrayOf(15, 90), "KEY_PRESELECTED_DURATION_MS" to 900_000L,
        )
        assertEquals(listOf(TimerItem(0, 15, 900_000L, true), TimerItem(1, 30, 5_400_000L, false)), viewModel.value.items)

        viewModel.onItemClick(5_400_000L)
        assertEquals(listOf(false, true), viewModel.value.items.map { it.isSelected })
        viewModel.onDoneClick()
        assertEquals(SetUpSleepTimerEvent.TimerSetEvent(5_400_000L), withTimeout(5_000) { viewModel.sideEffects.channel.receive() })

        viewModel.onItemClick(1L)
        viewModel.onDoneClick()
        assertEquals(SetUpSleepTimerEvent.TimerSetEvent(null), withTimeout(5_000) { viewModel.sideEffects.channel.receive() })

        // Without a list the sheet offers 5 minutes to 23 h 55 in steps of 5.
        val defaults = appViewModel<SetUpSleepTimerViewModel>().value.items
        assertEquals(287, defaults.size)
        assertEquals(TimerItem(23, 55, 86_100_000L, false), defaults.last())
    }
}
