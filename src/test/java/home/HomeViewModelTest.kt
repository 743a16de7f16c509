package home

import app.brarivel.data.model.From
import app.content.ContentBlock
import app.injection.appComponent
import app.injection.appViewModel
import app.injection.changeUntil
import app.injection.closeApp
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.tasks.await
import kotlinx.coroutines.test.resetMain
import kotlinx.coroutines.test.setMain
import kotlinx.coroutines.withTimeout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

// The home feed: SOS sets lead while nothing was listened to; a listened course puts the recently
// listened sets first; the newest sets and the greeting header are always there; a free user's
// banner offers the subscription.
@RunWith(RobolectricTestRunner::class)
class HomeViewModelTest {
    @Test
    fun feedSectionsFollowTheContentAndListening() = runBlocking {
        Dispatchers.setMain(Dispatchers.Unconfined)
        // The shared user count, kept by the store as a whole number: 210,000 / 210 = 1,000 ± 10%.
        appComponent.createFirestore().document("var/shared").set(mapOf("userCount" to 210_000)).await()
        val viewModel = appViewModel<HomeViewModel>()
        try {

            val first = withTimeout(20_000) { viewModel.first { it.content.isNotEmpty() && it.header != null } }
            val blocks = first.content.filterIsInstance<ContentBlock.CardsContentBlock>()
            assertEquals(From.SOS_MEDITATIONS_MAIN, blocks.first().from)
            assertEquals(3, blocks.first().items!!.size)
            assertNotNull(blocks.firstOrNull { it.from == From.NEW_SETS })
            // The banner of a free user: the meditating-now count and the subscription card.
            val banner = withTimeout(20_000) { viewModel.first { it.meditateNowCount != null } }
            assertEquals(android.icu.text.NumberFormat.getNumberInstance().format(banner.meditateNowCount!!.toLong()), banner.meditateNowTitle)
            assertTrue(banner.meditateNowCount!! in 900 until 1100)
            assertEquals(true to false, banner.showSubscription to banner.showGuestPass)

            val recent = appComponent.storageDataSourceProvider.get().prefs.changeUntil("listened_ids", null, "[\"chapter-401\"]") {
                viewModel.first { (it.content.firstOrNull() as? ContentBlock.CardsContentBlock)?.from == From.RECENTLY_LISTENED_SETS }
            }
            assertEquals(listOf(4L), (recent.content.first() as ContentBlock.CardsContentBlock).items!!.map { it.id })
            assertEquals(From.SOS_MEDITATIONS_MAIN, (recent.content[1] as ContentBlock.CardsContentBlock).from)
        } finally {
            closeApp(viewModel)
            Dispatchers.resetMain()
        }
    }
}
