/*
 * Checks three things about the content models on a Robolectric runner. First, a course's progress
 * and in-progress flag, which come from its items and its listened count. Second, a
 * MeditationWithSet round trip through an Android Parcel. Third, the fallback of
 * SectionLayout.fromRaw. The helpers share one audio track across all meditations and build a
 * MeditationSet whose meditations list is taken from its Session course items, so the set's two
 * views of its sessions always agree.
 */
package app.brarivel.data.model

import android.os.Parcel
import java.time.Instant
import java.time.LocalDateTime
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ContentModelsTest {

    /**
     * A single 600-second audio with one file; every meditation built by the helper below reuses
     * it.
     */
    private val audio = DictorAudio(600L, listOf(DictorFile(7L, "https://x/a.mp3", 3L, 600)))

    /**
     * The id decides the fifth argument (true for every id above 1) and the title and long id
     * strings; the last argument is the listened flag passed in.
     */
    private fun meditation(id: Long, listened: Boolean) = Meditation(
        id, "Session $id", null, listOf(audio), id > 1, MeditationKind.TIMED, 600, "m$id", null, false, listened,
    )

    private fun set(courseItems: List<CourseItem>, listenedCount: Int) = MeditationSet(
        id = 1L, date = LocalDateTime.of(2024, 1, 2, 3, 4), title = "Calm", fullDescription = "", shortDescription = "",
        image = "", meditations = courseItems.filterIsInstance<CourseItem.Session>().map { it.meditation },
        courseItems = courseItems, isComingSoon = false, recommended = false, lazyRecommended = false, sleep = false,
        onboarding = MeditationGoalAnswer.SLEEP, order = SetOrder.FIXED, longId = "calm", documentId = "doc",
        legacyId = 5L, localizations = emptyList(), isNew = true, createdAt = Instant.ofEpochSecond(100),
        listenedCount = listenedCount,
    )

    @Test
    fun courseProgressCountsListenedItems() {
        val items = listOf(CourseItem.Session(meditation(1, true)), CourseItem.Session(meditation(2, false)))
        // Two items with listenedCount 1 give 1 / 2 = 0.5 and count as in progress. With
        // listenedCount 2 every item is listened, so inProgress is false. An empty course has no
        // progress at all (null).
        assertEquals(0.5f, set(items, 1).progress)
        assertTrue(set(items, 1).inProgress())
        assertFalse(set(items, 2).inProgress())
        assertNull(set(emptyList(), 0).progress)
    }

    @Test
    fun meditationWithSetSurvivesAParcel() {
        // copy(category = "SOS") sets a field outside the constructor defaults, so the equality
        // check also covers that field surviving the parcel.
        val original = MeditationWithSet(meditation(2, false), set(listOf(CourseItem.Session(meditation(1, true))), 1).copy(category = "SOS"))
        val parcel = Parcel.obtain()
        original.writeToParcel(parcel, 0)
        // Rewinding to position 0 is needed before reading; otherwise createFromParcel would start
        // reading at the end of what was just written.
        parcel.setDataPosition(0)
        assertEquals(original, MeditationWithSet.createFromParcel(parcel))
        parcel.recycle()
    }

    @Test
    fun unknownSectionLayoutFallsBackToLandscapeList() {
        // A known raw name maps to its layout, and a null raw value maps to LandscapeList.
        assertEquals(SectionLayout.PortraitGrid, SectionLayout.fromRaw("portraitGrid"))
        assertEquals(SectionLayout.LandscapeList, SectionLayout.fromRaw(null))
    }
}
