package app.brarivel.favorites

import app.brarivel.data.model.SectionLayout
import app.brarivel.data.model.SleepStory
import app.brarivel.data.model.TabSection
import app.brarivel.ui.main.MainTab
import java.time.Instant
import org.junit.Assert.assertEquals
import org.junit.Test

// Tab and section badges: a new item counts once across the tabs (sleep first, then sounds and
// library, then home); a carousel's first five items count as seen for its section.
class NoveltyBadgesTest {
    private fun story(id: Long, isNew: Boolean) = SleepStory(
        id, false, "Story $id", "", "", emptyList(), "story-$id", "doc-$id", null, isNew, false, false, Instant.EPOCH, false,
    )

    @Test
    fun newItemsAreCountedOnceAcrossTabsAndBeyondTheCarouselPerSection() {
        val sleep = TabSection(21, "Stories", null, SectionLayout.Carousel, items = (1L..6L).map { story(it, true) })
        val library = TabSection(11, "Read", null, SectionLayout.LandscapeList, items = listOf(story(1, true), story(8, false)))

        val badges = BraviTiaCounterUseCase.HomeItemsCombiner(null).combine(
            mapOf("sleep" to listOf(sleep), "library" to listOf(library)),
            listOf(story(1, true), story(7, true)),
        )

        assertEquals(mapOf(MainTab.SleepTab to 6, MainTab.LibraryTab to 0, MainTab.HomeTab to 1), badges.tabs)
        assertEquals(mapOf(21L to 1, 11L to 0), badges.sections)
    }
}
