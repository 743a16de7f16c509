/*
 * Renders TimePickerScreen's content with a 7:45 ReminderTime and two counting callbacks. It taps
 * Cancel before OK so that each tap's effect can be told apart.
 */
package reminder

import androidx.compose.runtime.currentComposer
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import app.theme.TabsScreen
import java.time.LocalTime
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import time.ReminderTime

// The reminder time picker starts at the given time; OK hands that time on and closes the dialog,
// Cancel only closes it.
@RunWith(RobolectricTestRunner::class)
class TimePickerScreenTest {
    @get:Rule
    val rule = createComposeRule()

    @Test
    fun okHandsOnThePickedTimeCancelOnlyCloses() {
        val picked = mutableListOf<LocalTime>()
        var closed = 0
        rule.setContent {
            TabsScreen {
                // The second lambda counts closes and the third collects picked times; content
                // gets the current composer and 0 directly.
                TimePickerScreen.content(ReminderTime(7, 45), { closed++ }, { picked += it }, currentComposer, 0)
            }
        }
        rule.onNodeWithText("Cancel").performClick()
        assertEquals(1, closed)
        assertEquals(emptyList<LocalTime>(), picked)
        rule.onNodeWithText("OK").performClick()
        assertEquals(listOf(LocalTime.of(7, 45)), picked)
        // OK both hands on 7:45 and closes, so the close count goes from 1 to 2.
        assertEquals(2, closed)
    }
}
