package page

import androidx.lifecycle.SavedStateHandle
import app.brarivel.data.model.From
import app.brarivel.data.model.SectionLayout
import app.content.ContentBlock
import app.content.ContentTestGraph
import app.downloads.AnalyticsTracker
import com.mixpanel.android.mpmetrics.MixpanelAPI
import dagger.Lazy
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.test.resetMain
import kotlinx.coroutines.test.setMain
import kotlinx.coroutines.withTimeout
import library.LibraryScreenViewModel
import loader.DataLoader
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
        val graph = ContentTestGraph("pages-test")
        val viewModels = mutableListOf<androidx.lifecycle.ViewModel>()
        try {
            val tracker = AnalyticsTracker(MixpanelAPI.getInstance(graph.context, "", false), gd.l_2())

            val page = PageScreenViewModel(
                SavedStateHandle(mapOf("pageDocumentId" to "page-library", "title" to "Library", "from" to "LIBRARY")),
                graph.strapi, DataLoader(graph.strapi), graph.hasSubscription, graph.badges, graph.resolver, tracker,
            )
            viewModels += page
            val sections = withTimeout(20_000) { page.first { it.sections.isNotEmpty() } }.sections
            assertEquals(listOf("Courses", "Single sessions", "Read"), sections.map { it.sectionRawTitle })
            assertEquals(listOf(1L, 2L, 4L), sections.first().items!!.map { it.id })

            // A carousel opened in full is shown as a list.
            val seeAll = SeeAllScreenViewModel(
                SavedStateHandle(mapOf("pageDocumentId" to "page-library", "sectionId" to 11L, "title" to "Courses", "from" to "LIBRARY")),
                graph.strapi, DataLoader(graph.strapi), graph.hasSubscription, graph.resolver, tracker,
            )
            viewModels += seeAll
            val all = withTimeout(20_000) { seeAll.first { it.items.isNotEmpty() } }
            assertEquals(SectionLayout.LandscapeList, all.layout)
            assertEquals(listOf(1L, 2L, 4L), all.items.map { it.id })

            // The library tab holds the SOS sets' section, whose cards report it as their source.
            val library = LibraryScreenViewModel(
                Lazy { graph.strapi }, graph.hasSubscription, DataLoader(graph.strapi), graph.badges, graph.resolver,
            )
            viewModels += library
            val blocks = withTimeout(20_000) { library.first { it.items.isNotEmpty() } }.items
                .filterIsInstance<ContentBlock.CardsContentBlock>()
            assertEquals(listOf(From.SOS_MEDITATIONS_LIBRARY, From.LIBRARY, From.LIBRARY), blocks.map { it.from })
        } finally {
            graph.close(*viewModels.toTypedArray())
            Dispatchers.resetMain()
        }
    }
}
