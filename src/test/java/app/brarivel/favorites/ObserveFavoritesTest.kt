package app.brarivel.favorites

import app.brarivel.data.model.MeditationWithSet
import app.brarivel.data.model.SleepStory
import app.injection.appComponent
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.tasks.await
import kotlinx.coroutines.withTimeout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

// The favorites list: ids stored on the user's document resolve to bundled content, and removing
// one drops it at once and from the document, under both of its ids.
@RunWith(RobolectricTestRunner::class)
class ObserveFavoritesTest {
    @Test
    fun storedIdsResolveToContentAndRemovalReachesTheDocument() = runBlocking {
        val uid = appComponent.firebaseAuthProvider.get().signInAnonymously().await().user!!.uid
        val document = appComponent.createFirestore().document("users/$uid")
        document.set(mapOf("favouriteIds" to listOf("card-6", "chapter-102", "unknown"))).await()

        val repository = appComponent.favoritesRepositoryProvider.get()
        val favorites = appComponent.observeFavoritesProvider.get().favorites

        // The unknown id matches no content and is left out; the stored order is kept.
        val items = withTimeout(20_000) { favorites.first { it.size == 2 } }
        assertEquals("The quiet harbour", (items[0] as SleepStory).title)
        assertEquals("Breath", (items[1] as MeditationWithSet).meditation.title)
        assertTrue(repository.isFavorite("card-6", null))

        repository.removeFromFavorites("card-6", null)
        assertEquals("Breath", (favorites.first { it.size == 1 }.single() as MeditationWithSet).meditation.title)
        withTimeout(10_000) {
            while (document.get().await().get("favouriteIds") != listOf("chapter-102", "unknown")) delay(20)
        }

        // An item also kept under its numeric id, stored as a string, leaves the document under both.
        document.set(mapOf("favouriteIds" to listOf("chapter-102", "unknown", "102"))).await()
        repository.removeFromFavorites("chapter-102", 102L)
        withTimeout(10_000) {
            while (document.get().await().get("favouriteIds") != listOf("unknown")) delay(20)
        }
    }
}
