/*
 * Checks RecoveryScreenViewModel against the goal stored under "goal" in preferences. It waits for
 * the first non-empty sections and checks their titles, source and item ids. Then it switches the
 * goal and waits for the sections to follow. Main is replaced with Unconfined before the view
 * model is built and restored in finally together with closeApp, so a failing assertion leaks into
 * no later test.
 */
package recovery2

import app.brarivel.data.model.From
import app.injection.appComponent
import app.injection.appViewModel
import app.injection.changeUntil
import app.injection.closeApp
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.test.resetMain
import kotlinx.coroutines.test.setMain
import kotlinx.coroutines.withTimeout
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

// The recovery tab shows the page of the stored goal as card blocks, and follows a goal change.
@RunWith(RobolectricTestRunner::class)
class RecoveryScreenViewModelTest {
    @Test
    fun sectionsFollowTheStoredGoal() = runBlocking {
        // The view model collects on Main; here it runs wherever its flows emit.
        Dispatchers.setMain(Dispatchers.Unconfined)
        val prefs = appComponent.storageDataSourceProvider.get().prefs
        prefs.edit().putString("goal", "ALCOHOL").commit()
        val viewModel = appViewModel<RecoveryScreenViewModel>()
        try {

            // first with a predicate skips any state without sections; the timeout turns a page
            // that never loads into a failure instead of a hang.
            val alcohol = withTimeout(20_000) { viewModel.first { it.sections.isNotEmpty() } }.sections
            assertEquals(listOf("Your plan", "Extra help"), alcohol.map { it.sectionRawTitle })
            assertEquals(From.ALCOHOL, alcohol.first().from)
            // The alcohol plan's first block holds these six ids in this order.
            assertEquals(listOf(4L, 2L, 5L, 12L, 13L, 14L), alcohol.first().items!!.map { it.id })

            // changeUntil gets the key, its old and new value and a block that waits for sections
            // whose first block comes from SMOKING.
            val smoking = prefs.changeUntil("goal", "ALCOHOL", "SMOKING") {
                viewModel.first { it.sections.firstOrNull()?.from == From.SMOKING }
            }.sections
            // For smoking the second block holds just 13 and 14, the last two ids of the alcohol
            // plan's first block.
            assertEquals(listOf(13L, 14L), smoking[1].items!!.map { it.id })
        } finally {
            closeApp(viewModel)
            Dispatchers.resetMain()
        }
    }
}
