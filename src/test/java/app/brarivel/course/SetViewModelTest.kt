package app.brarivel.course

import androidx.lifecycle.SavedStateHandle
import androidx.work.Configuration
import androidx.work.WorkManager
import app.brarivel.data.model.From
import app.content.ContentTestGraph
import app.content.NavigationAction
import app.download.CompletedDownloadsVerifier
import app.download.DownloadStorage
import app.downloads.AnalyticsTracker
import app.downloads.DownloadsRepository
import app.downloads.FavoritesRepository
import app.downloads.ListenedActivityRepository
import app.workers.NetworkHelper
import com.mixpanel.android.mpmetrics.MixpanelAPI
import dagger.Lazy
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.test.resetMain
import kotlinx.coroutines.test.setMain
import kotlinx.coroutines.withTimeout
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import subscription.HasSubscriptionFlow

// A free user opens the bundled "Calm basics" course (first item free): its items are listed in
// order, all but the first locked, and tapping a locked one leads to the subscription screen;
// starting the course over forgets its listened items.
@RunWith(RobolectricTestRunner::class)
class SetViewModelTest {
    @Test
    fun freeUserSeesTheSetWithPremiumItemsLocked() = runBlocking<Unit> {
        Dispatchers.setMain(Dispatchers.Unconfined)
        val graph = ContentTestGraph("set-test")
        var viewModel: SetViewModel? = null
        try {
            if (!WorkManager.isInitialized()) WorkManager.initialize(graph.context, Configuration.Builder().build())
            val network = NetworkHelper(WorkManager.getInstance(graph.context))
            val paths = DownloadStorage(graph.context)
            val downloads = DownloadsRepository(graph.context, paths, graph.storage, CompletedDownloadsVerifier(graph.context, paths, graph.storage))
            val subscription = HasSubscriptionFlow().apply { observeHasSubscription = graph.hasSubscription }
            viewModel = SetViewModel(
                graph.strapi, graph.storage, graph.hasSubscription, FavoritesRepository(graph.users, graph.userUpdates),
                graph.users, AnalyticsTracker(MixpanelAPI.getInstance(graph.context, "", false), gd.l_2()),
                DownloadMeditationSetUseCase(graph.strapi, downloads, subscription),
                MeditationSetLoader2(graph.strapi, subscription),
                MusicSetTargetsProvider(graph.strapi, downloads, subscription),
                SetDownloadLoader(graph.strapi, subscription),
                Lazy { graph.storage },
                ListenedActivityRepository(graph.users, graph.storage, graph.firestore, network, graph.scope),
                SavedStateHandle(mapOf("setType" to "meditationSet", "setId" to 1L, "from" to "HOME")),
            )

            val state = withTimeout(20_000) { viewModel.first { it.items.isNotEmpty() } }
            assertEquals("Calm basics", state.title)
            assertEquals(listOf("Arriving", "Breath", "Body scan", "Why breathing helps"), state.items.map { it.title })
            assertEquals(listOf(false, true, true, true), state.items.map { it.isLocked })
            assertEquals(listOf(ItemState.CURRENT, ItemState.NEXT, ItemState.NEXT, ItemState.NEXT), state.items.map { it.state })

            viewModel.onItemClick(state.items[1])
            val event = withTimeout(10_000) { viewModel.sideEffects.first() }
            assertEquals(SetEvent.NavigateToDestination(NavigationAction.NavigateToSubscription(From.SET)), event)

            // Confirming "start over" drops the set's items (sessions and article) from the
            // listened ids; other listened ids stay.
            graph.storage.savePendingListenedIds(state.items.map { it.itemLongId } + "other")
            viewModel.onStartOverConfirmed().join()
            assertEquals(listOf("other"), graph.storage.observeListenedIds().first().second)
        } finally {
            graph.close(*listOfNotNull(viewModel).toTypedArray())
            Dispatchers.resetMain()
        }
    }
}
