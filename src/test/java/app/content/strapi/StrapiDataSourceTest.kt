package app.content.strapi

import app.injection.appComponent
import app.injection.changeUntil
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class StrapiDataSourceTest {
    private val storage = appComponent.storageDataSourceProvider.get()

    @Test
    fun offlineContentIsBuiltFromBundledAssetsWithAccessRules() = runBlocking {
        // The app's content may have been built before the id was stored, its observer reading the
        // old value and listening just after: the id is stored again until the rebuild follows.
        val snapshot = storage.prefs.changeUntil("listened_ids", null, "[\"chapter-102\"]") {
            appComponent.networkStoreProvider.get().contentFlow.first { it.meditationSets.any { set -> set.listenedCount > 0 } }
        }

        assertEquals("en", snapshot.language)
        val sets = snapshot.meditationSets.associateBy { it.id }
        // onlyFirst unlocks the first course item (three meditations, then an article) only, "no" locks all, "full" none.
        assertEquals(listOf(false, true, true), sets.getValue(1L).meditations.map { it.needsSubscription })
        assertTrue(sets.getValue(1L).articles.single().isLocked)
        assertTrue(sets.getValue(3L).meditations.all { it.needsSubscription })
        assertTrue(sets.getValue(2L).meditations.none { it.needsSubscription })
        // Listened ids mark items and count towards their set.
        assertEquals(listOf(false, true, false), sets.getValue(1L).meditations.map { it.isListened })
        assertEquals(1, sets.getValue(1L).listenedCount)
        assertTrue(snapshot.tabs.meditationTab.isNotEmpty())
    }
}
