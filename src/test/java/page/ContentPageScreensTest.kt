/*
 * Opens three view models over the same bundled library page: PageScreenViewModel for the page,
 * SeeAllScreenViewModel for one of its sections, and LibraryScreenViewModel for the library tab.
 * Each one is added to viewModels right after it is created, so the finally block closes every
 * view model made so far even when a later step fails. The finally block also restores the main
 * dispatcher. Every state is awaited with first and a 20 s timeout, because the content loads
 * asynchronously.
 */
package page

import app.brarivel.data.model.From
import app.brarivel.data.model.SectionLayout
import app.content.ContentBlock
import app.injection.appViewModel
import app.injection.closeApp
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.test.resetMain
import kotlinx.coroutines.test.setMain
import kotlinx.coroutines.withTimeout
import library.LibraryScreenViewModel
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import seeall.SeeAllScreenViewModel

// A content page, one of its sections in full, and the library tab, each built from the bundled
// library page.
@RunWith(RobolectricTestRunner::class)
class ContentPageScreensTest {
    @Test
    fun pageSeeAllAndLibraryShowTheLibraryPage() = runBlocking {
        Dispatchers.setMain(Dispatchers.Unconfined)
        val viewModels = mutableListOf<androidx.lifecycle.ViewModel>()
        try {
            val page = appViewModel<PageScreenViewModel>("pageDocumentId" to "page-library", "title" to "Library", "from" to "LIBRARY")
            viewModels += page
            val sections = withTimeout(20_000) { page.first { it.sections.isNotEmpty() } }.sections
            assertEquals(listOf("Courses", "Single sessions", "Read"), sections.map { it.sectionRawTitle })
            // The first section's cards are ids 1, 2 and 4; the see-all view below expects the
            // same list.
            assertEquals(listOf(1L, 2L, 4L), sections.first().items!!.map { it.id })

            // A carousel opened in full is shown as a list.
            val seeAll = appViewModel<SeeAllScreenViewModel>(
                "pageDocumentId" to "page-library", "sectionId" to 11L, "title" to "Courses", "from" to "LIBRARY",
            )
            // sectionId 11 with the title Courses yields the same ids as the first section above.
            viewModels += seeAll
            val all = withTimeout(20_000) { seeAll.first { it.items.isNotEmpty() } }
            assertEquals(SectionLayout.LandscapeList, all.layout)
            assertEquals(listOf(1L, 2L, 4L), all.items.map { it.id })

            // The library tab holds the SOS sets' section, whose cards report it as their source.
            val library = appViewModel<LibraryScreenViewModel>()
            viewModels += library
            val blocks = withTimeout(20_000) { library.first { it.items.isNotEmpty() } }.items
                .filterIsInstance<ContentBlock.CardsContentBlock>()
            // The first block is the SOS sets' section with its own source; the other two come
            // from the library page and report LIBRARY.
            assertEquals(listOf(From.SOS_MEDITATIONS_LIBRARY, From.LIBRARY, From.LIBRARY), blocks.map { it.from })
        } finally {
            closeApp(*viewModels.toTypedArray())
            Dispatchers.resetMain()
        }
    }
}
