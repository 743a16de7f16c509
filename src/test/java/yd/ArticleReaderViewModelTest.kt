/*
 * Drives the article reader's view model against the app's backend. It signs up a fresh user,
 * picks the card titled "How meditation works" from the first content the network store emits, and
 * opens it with that card passed as URI-encoded JSON. It then waits on the view model's state for
 * the body and the favorite flag, and reads shared preferences for the visited set and the pending
 * listened ids. The finally block closes the view models and resets the main dispatcher even when
 * an assertion fails.
 */
package yd

import android.net.Uri
import app.injection.appComponent
import app.injection.appViewModel
import app.injection.closeApp
import com.google.gson.Gson
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.tasks.await
import kotlinx.coroutines.test.resetMain
import kotlinx.coroutines.test.setMain
import kotlinx.coroutines.withTimeout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

// Opening an article (signed in): its text, reading time and author are shown, it no longer counts
// as new, the favorite button marks it, and reaching the end records it as read.
@RunWith(RobolectricTestRunner::class)
class ArticleReaderViewModelTest {
    @Test
    fun openedArticleShowsItsTextAndFollowsFavorites() = runBlocking<Unit> {
        // Unconfined runs main-dispatcher work at once on the current thread, so the view model's
        // coroutines move forward under runBlocking.
        Dispatchers.setMain(Dispatchers.Unconfined)
        val viewModels = mutableListOf<androidx.lifecycle.ViewModel>()
        try {
            appComponent.firebaseAuthProvider.get().createUserWithEmailAndPassword("article@example.com", "secret-123").await()
            val item = withTimeout(20_000) { appComponent.networkStoreProvider.get().contentFlow.first() }.articleCards.first { it.title == "How meditation works" }
            val viewModel = appViewModel<ArticleReaderViewModel>(
                "articleSetItemJson" to Uri.encode(Gson().toJson(item)), "from" to "LIBRARY",
            )
            viewModels += viewModel
            val favorites = appComponent.favoritesRepositoryProvider.get()
            val prefs = appComponent.storageDataSourceProvider.get().prefs

            val content = withTimeout(10_000) { viewModel.first { it.body.isNotEmpty() } }
            assertEquals("How meditation works", content.title)
            assertEquals("Anna", content.authorName)
            assertEquals(3, content.durationMinutes)
            assertTrue(prefs.getStringSet("visited", null)!!.contains("card-14"))

            viewModel.onFavoriteClick()
            withTimeout(10_000) { viewModel.first { it.isFavorite } }
            assertTrue(favorites.isFavorite("card-14", null))

            // Reaching the end records the article as read.
            viewModel.onReachedEnd()
            withTimeout(10_000) {
                // Polls the stored string every 20 ms until it contains the card id, and
                // withTimeout fails the test after 10 s.
                while (prefs.getString("pending_listened_ids", null)?.contains("card-14") != true) delay(20)
            }
        } finally {
            closeApp(*viewModels.toTypedArray())
            Dispatchers.resetMain()
        }
    }
}
