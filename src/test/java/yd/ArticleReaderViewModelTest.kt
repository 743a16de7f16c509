package yd

import android.net.Uri
import androidx.lifecycle.SavedStateHandle
import androidx.work.Configuration
import androidx.work.WorkManager
import app.content.ContentTestGraph
import app.data.repository.VisitedStore
import app.downloads.AnalyticsTracker
import app.downloads.FavoritesRepository
import app.downloads.ListenedActivityRepository
import app.streak.StreakWriter
import app.workers.NetworkHelper
import com.google.gson.Gson
import com.mixpanel.android.mpmetrics.MixpanelAPI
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
import streak.IncrementStreakCount
import streak.MotivationReminderStorage
import streak.StreakDependencies

// Opening an article (signed in): its text, reading time and author are shown, it no longer counts
// as new, the favorite button marks it, and reaching the end records it as read.
@RunWith(RobolectricTestRunner::class)
class ArticleReaderViewModelTest {
    @Test
    fun openedArticleShowsItsTextAndFollowsFavorites() = runBlocking<Unit> {
        Dispatchers.setMain(Dispatchers.Unconfined)
        val graph = ContentTestGraph("article-test")
        val viewModels = mutableListOf<androidx.lifecycle.ViewModel>()
        try {
            graph.auth.createUserWithEmailAndPassword("article@example.com", "secret-123").await()
            if (!WorkManager.isInitialized()) WorkManager.initialize(graph.context, Configuration.Builder().build())
            val network = NetworkHelper(WorkManager.getInstance(graph.context))
            val item = withTimeout(20_000) { graph.strapi.contentFlow.first() }.articleCards.first { it.title == "How meditation works" }
            val favorites = FavoritesRepository(graph.users, graph.userUpdates)
            val reminders = MotivationReminderStorage(graph.storage, 0)
            val writer = StreakWriter(graph.auth, graph.firestore)
            val viewModel = ArticleReaderViewModel(
                graph.strapi, VisitedStore(graph.storage), favorites, graph.users,
                AnalyticsTracker(MixpanelAPI.getInstance(graph.context, "", false), gd.l_2()),
                ListenedActivityRepository(graph.users, graph.storage, graph.firestore, network, graph.scope), network,
                IncrementStreakCount(reminders, writer, StreakDependencies(graph.firestore, graph.auth, reminders, writer)),
                SavedStateHandle(mapOf("articleSetItemJson" to Uri.encode(Gson().toJson(item)), "from" to "LIBRARY")),
            )
            viewModels += viewModel

            val content = withTimeout(10_000) { viewModel.first { it.body.isNotEmpty() } }
            assertEquals("How meditation works", content.title)
            assertEquals("Anna", content.authorName)
            assertEquals(3, content.durationMinutes)
            assertTrue(graph.storage.prefs.getStringSet("visited", null)!!.contains("card-14"))

            viewModel.onFavoriteClick()
            withTimeout(10_000) { viewModel.first { it.isFavorite } }
            assertTrue(favorites.isFavorite("card-14", null))

            // Reaching the end records the article as read.
            viewModel.onReachedEnd()
            withTimeout(10_000) {
                while (graph.storage.prefs.getString("pending_listened_ids", null)?.contains("card-14") != true) delay(20)
            }
        } finally {
            graph.close(*viewModels.toTypedArray())
            Dispatchers.resetMain()
        }
    }
}
