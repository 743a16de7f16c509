/*
 * Creates MusicScreenViewModel with an Unconfined main dispatcher and waits up to 20 s for its
 * first non-empty state. It then checks the two section titles, the MUSIC source and the ids of
 * the first block's cards. The finally block closes the view model and restores the main
 * dispatcher.
 */
package music

import app.brarivel.data.model.From
import app.injection.appViewModel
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

// The music tab shows the sections of the bundled "sounds" page as card blocks.
@RunWith(RobolectricTestRunner::class)
class MusicScreenViewModelTest {
    @Test
    fun soundsPageSectionsBecomeMusicCardBlocks() = runBlocking {
        Dispatchers.setMain(Dispatchers.Unconfined)
        val viewModel = appViewModel<MusicScreenViewModel>()
        try {
            // The view model is itself a flow of states, and first suspends until one of them has
            // items.
            val blocks = withTimeout(20_000) { viewModel.first { it.items.isNotEmpty() } }.items
            assertEquals(listOf("Music", "Sounds"), blocks.map { it.sectionRawTitle })
            assertEquals(From.MUSIC, blocks.first().from)
            assertEquals(listOf(9L, 11L), blocks.first().items!!.map { it.id })
        } finally {
            closeApp(viewModel)
            Dispatchers.resetMain()
        }
    }
}
