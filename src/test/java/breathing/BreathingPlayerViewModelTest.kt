package breathing

import android.app.Application
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Looper
import androidx.lifecycle.SavedStateHandle
import androidx.media3.session.MediaController
import androidx.media3.session.MediaSessionService
import androidx.test.core.app.ApplicationProvider
import androidx.work.WorkManager
import app.auth.FirestoreLanguageSaver
import app.brarivel.service.MediaPlaybackService
import app.brarivel.service.PlaybackTestApp
import app.content.strapi.StorageDataSource
import app.data.repository.VisitedStore
import app.downloads.AnalyticsTracker
import app.downloads.FavoritesRepository
import app.downloads.ListenedActivityRepository
import app.downloads.UserRepository
import app.share.InstagramChecker
import app.workers.NetworkHelper
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.firestore.FirebaseFirestore
import com.google.firebase.functions.FirebaseFunctions
import com.google.gson.Gson
import com.mixpanel.android.mpmetrics.MixpanelAPI
import dailyquote.DailyQuoteSyncer
import io.ktor.client.HttpClient
import io.ktor.client.engine.okhttp.OkHttp
import java.time.Duration
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.tasks.await
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import sessionend.SessionType
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import playback.PlayerState
import playermusic.MelodyCatalog
import streak.IncrementStreakCount
import streak.StreakDependencies
import app.streak.StreakWriter
import streak.MotivationReminderStorage

@RunWith(RobolectricTestRunner::class)
@Config(application = PlaybackTestApp::class)
class BreathingPlayerViewModelTest {
    private fun idle(ms: Long) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))

    @Test
    fun theTimerCountsDownWhilePlayingAndItsEndOpensTheSessionEnd() {
        val context: Application = ApplicationProvider.getApplicationContext()
        // The playback service, bound the way a MediaController finds it.
        val component = ComponentName(context, MediaPlaybackService::class.java)
        val intent = Intent(MediaSessionService.SERVICE_INTERFACE).setComponent(component)
        val serviceController = Robolectric.buildService(MediaPlaybackService::class.java, intent).create()
        val service = serviceController.get()
        shadowOf(context).setComponentNameAndServiceForBindServiceForIntent(intent, component, service.onBind(intent))

        val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
        val storage = StorageDataSource(context.getSharedPreferences("breathing", Context.MODE_PRIVATE), context, Gson(), scope)
        storage.prefs.edit().putLong("last_breathing_timer_duration_ms", 3000L).apply()
        val auth = FirebaseAuth.getInstance()
        runBlocking { auth.createUserWithEmailAndPassword("breath@example.com", "secret123").await() }
        val firestore = FirebaseFirestore.getInstance()
        val users = UserRepository(storage, auth, firestore, FirebaseFunctions.getInstance(), MutableSharedFlow(), scope)
        val reminders = MotivationReminderStorage(storage, 0)
        val writer = StreakWriter(auth, firestore)
        val exercise = """{"id":7,"longId":"box-7","documentId":"d7","title":"Box breathing","subtitle":"Four counts","image":"https://cdn.test/box.png"}"""

        val viewModel = BreathingPlayerViewModel(
            context,
            users,
            FavoritesRepository(users, MutableSharedFlow()),
            ListenedActivityRepository(users, storage, firestore, NetworkHelper(WorkManager.getInstance(context)), scope),
            VisitedStore(storage),
            InstagramChecker(context),
            storage,
            MelodyCatalog(),
            NetworkHelper(WorkManager.getInstance(context)),
            IncrementStreakCount(reminders, writer, StreakDependencies(firestore, auth, reminders, writer)),
            AnalyticsTracker(MixpanelAPI.getInstance(context, "", false), gd.l_2()),
            DailyQuoteSyncer(context, app.brarivel.feature.firebase.functions.FirebaseFunctions(Gson(), FirebaseFunctions.getInstance()), HttpClient(OkHttp), storage, FirestoreLanguageSaver(auth, firestore, storage)),
            scope,
            SavedStateHandle(mapOf("exerciseJson" to Uri.encode(exercise))),
        )
        assertEquals("Box breathing", viewModel.value.title)
        assertEquals(PlayerState.PLAYING, viewModel.value.playerState)
        assertEquals("00:03", viewModel.value.timerText)

        // The controller reaches the service's session.
        repeat(500) { if (viewModel.player == null) idle(10) }
        assertTrue(viewModel.player!!.isConnected)

        idle(1000)
        assertEquals("00:02", viewModel.value.timerText)

        // Play/pause pauses and stops the countdown with the time left kept; pressing it again
        // counts on from there.
        TogglePlaybackAction(viewModel)()
        assertEquals(PlayerState.PAUSED, viewModel.value.playerState)
        idle(3000)
        assertEquals("00:02", viewModel.value.timerText)
        TogglePlaybackAction(viewModel)()
        assertEquals(PlayerState.PLAYING, viewModel.value.playerState)

        // When the timer runs out the session ends and opens the session end as a breathing one.
        idle(2000)
        assertEquals(PlayerState.ENDED, viewModel.value.playerState)
        val end = runBlocking { viewModel.sideEffects.flow.first() } as BreathingPlayerEvent.NavigateToSessionEnd
        assertEquals(SessionType.BREATHING, end.data.type)
        assertEquals("box-7", end.data.meditationLongId)
        assertEquals(3000, end.data.audioLength)
        MediaController.releaseFuture(viewModel.playerCallback!!)
        serviceController.destroy()
        scope.cancel()
    }
}
