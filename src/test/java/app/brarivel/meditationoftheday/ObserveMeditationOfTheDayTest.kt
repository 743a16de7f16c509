/*
 * Checks that the meditation-of-the-day observer follows the long id stored in shared preferences
 * under meditationOfTheDayLongId. It reads the stored id when created, emits the matching
 * meditation, switches when the preference changes, and emits null for an id that no content has.
 * The candidate ids are the distinct long ids of the tab items in the network store's first
 * content emission.
 */
package app.brarivel.meditationoftheday

import app.injection.appComponent
import app.injection.changeUntil
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class ObserveMeditationOfTheDayTest {
    private val storage = appComponent.storageDataSourceProvider.get()
    private val strapi = appComponent.networkStoreProvider.get()

    @Test
    fun followsTheCachedLongId() = runBlocking<Unit> {
        val ids = withTimeout(20_000) { strapi.contentFlow.first() }.tabItems.value
            .mapNotNull { it.meditation.longId }.distinct()
        // The observer reads the stored id first, then follows each change.
        storage.prefs.edit().putString("meditationOfTheDayLongId", ids[1]).commit()
        // The observer is taken from the component only after the id is committed, so its first
        // read sees ids[1].
        val observe = appComponent.meditationOfTheDayObserverProvider.get()
        withTimeout(20_000) { observe.meditationOfTheDay.first { it?.meditation?.longId == ids[1] } }

        val found = storage.prefs.changeUntil("meditationOfTheDayLongId", ids[1], ids[0]) {
            // Idling the main looper runs the work posted after the preference change, so the
            // observer can pick up ids[0] before the wait.
            ShadowLooper.idleMainLooper()
            observe.meditationOfTheDay.first { it?.meditation?.longId == ids[0] }!!
        }
        assertEquals(ids[0], found.meditation.longId)

        // An id that matches no content makes the observer emit null.
        storage.prefs.edit().putString("meditationOfTheDayLongId", "no-such-id").commit()
        ShadowLooper.idleMainLooper()
        withTimeout(20_000) { observe.meditationOfTheDay.first { it == null } }
    }
}
