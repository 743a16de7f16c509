package app.brarivel.service

import android.app.Application
import android.app.Service
import android.content.Context
import android.content.ComponentName
import android.content.Intent
import android.os.Bundle
import android.os.Looper
import androidx.media3.session.MediaController
import androidx.media3.session.MediaSessionService
import androidx.media3.session.SessionCommand
import androidx.media3.session.SessionResult
import androidx.media3.session.SessionToken
import androidx.test.core.app.ApplicationProvider
import app.brarivel.service.model.RepeatType
import com.google.common.util.concurrent.ListenableFuture
import java.time.Duration
import androidx.work.Configuration
import androidx.work.WorkManager
import app.brarivel.data.model.Audio
import app.brarivel.data.model.DictorAudio
import app.brarivel.data.model.DictorFile
import app.brarivel.data.model.From
import app.brarivel.data.model.MeditationKind
import app.brarivel.data.model.MusicTrack
import app.brarivel.playback.MediaPlaybackServiceInjector
import app.brarivel.ui.player.model.PlayerItem
import app.brarivel.ui.player.model.PlayerType
import app.content.strapi.StorageDataSource
import app.download.CompletedDownloadsVerifier
import app.download.DownloadStorage
import app.downloads.DownloadsRepository
import app.downloads.ListenedActivityRepository
import app.downloads.UserRepository
import app.workers.NetworkHelper
import com.google.firebase.FirebaseApp
import com.google.firebase.FirebaseOptions
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.firestore.FirebaseFirestore
import com.google.firebase.functions.FirebaseFunctions
import com.google.gson.Gson
import dagger.hilt.android.components.ServiceComponent
import dagger.hilt.android.internal.builders.ServiceComponentBuilder
import dagger.hilt.android.internal.managers.ServiceComponentManager.ServiceComponentBuilderEntryPoint
import dagger.hilt.internal.GeneratedComponent
import dagger.hilt.internal.GeneratedComponentManager
import imageloading.LoadImage
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableSharedFlow
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import sleeptimer.SleepTimerScreenState

/**
 * The application's own component (app.injection.AppComponent) is not in the build yet, so this
 * application hands the service the injector that MediaServiceInjector is, built from the same
 * project classes.
 */
class PlaybackTestApp : Application(), GeneratedComponentManager<Any> {
    interface Component : ServiceComponentBuilderEntryPoint, GeneratedComponent

    override fun generatedComponent(): Any = object : Component {
        override fun serviceComponentBuilder(): ServiceComponentBuilder = object : ServiceComponentBuilder {
            override fun service(service: Service) = this
            override fun build(): ServiceComponent = Injector(this@PlaybackTestApp)
        }
    }

    class Injector(private val context: Context) : ServiceComponent, MediaPlaybackServiceInjector {
        override fun inject(service: MediaPlaybackService) {
            if (FirebaseApp.getApps(context).isEmpty()) {
                FirebaseApp.initializeApp(context, FirebaseOptions.Builder().setApplicationId("1:1:android:1").setProjectId("p").setApiKey("k").build())
            }
            if (!WorkManager.isInitialized()) WorkManager.initialize(context, Configuration.Builder().build())
            val scope = CoroutineScope(Dispatchers.IO)
            val storage = StorageDataSource(context.getSharedPreferences("playback", Context.MODE_PRIVATE), context, Gson(), scope)
            val firestore = FirebaseFirestore.getInstance()
            val users = UserRepository(storage, FirebaseAuth.getInstance(), firestore, FirebaseFunctions.getInstance(), MutableSharedFlow(), scope)
            service.listenedActivityRepository = ListenedActivityRepository(users, storage, firestore, NetworkHelper(WorkManager.getInstance(context)), scope)
            service.downloadsRepository = DownloadsRepository(context, DownloadStorage(context), storage, CompletedDownloadsVerifier(context, DownloadStorage(context), storage))
            service.loadImage = LoadImage(context)
            service.sleepTimerScreenState = SleepTimerScreenState()
        }
    }
}

@RunWith(RobolectricTestRunner::class)
@Config(application = PlaybackTestApp::class)
class MediaPlaybackServiceTest {
    private val tracks = (0..2).map { MusicTrack(10L + it, false, "Track $it", "", Audio(60, "https://cdn.test/track$it.mp3", 100L + it), "t$it", null) }

    private fun trackItem(index: Int): PlayerItem {
        val first = PlayerItem(
            10L, "Track 0", "Rain", 5L, "Rain", "https://cdn.test/rain.png",
            listOf(DictorAudio(60, listOf(DictorFile(-1L, tracks[0].audio.file, 100L, 60)))),
            false, From.HOME, PlayerType.MUSIC, 0, tracks, MeditationKind.NORMAL, null, "t0", "s1", null, true,
        )
        return PlayerItem.copyWithTrackIndex(first, index)!!
    }

    private fun playArgs(item: PlayerItem) = Bundle().apply {
        putParcelable("data", item)
        putLong("fileId", item.audios[0].dictorFiles[0].fileId)
    }

    private fun <T> await(future: ListenableFuture<T>): T {
        repeat(1000) {
            if (future.isDone) return future.get()
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10))
        }
        throw AssertionError("no answer from the session")
    }

    @Test
    fun controllerCommandsPlayAQueuedTrackAndTheRepeatModeChoosesTheNext() {
        val context: Application = ApplicationProvider.getApplicationContext()
        val component = ComponentName(context, MediaPlaybackService::class.java)
        val intent = Intent(MediaSessionService.SERVICE_INTERFACE).setComponent(component)
        val service = Robolectric.buildService(MediaPlaybackService::class.java, intent).create().get()
        shadowOf(context).setComponentNameAndServiceForBindServiceForIntent(intent, component, service.onBind(intent))
        val controller = await(MediaController.Builder(context, SessionToken(context, component)).buildAsync())
        fun send(command: String, args: Bundle) =
            assertEquals(SessionResult.RESULT_SUCCESS, await(controller.sendCustomCommand(SessionCommand(command, Bundle.EMPTY), args)).resultCode)

        send("play", playArgs(trackItem(1)))
        val player = service.mediaSession!!.player
        assertEquals("https://cdn.test/track1.mp3", player.currentMediaItem!!.localConfiguration!!.uri.toString())
        assertEquals("Track 1", player.mediaMetadata.title)
        assertTrue(player.playWhenReady)
        assertEquals(2, service.getNextItem()!!.numberInSet)

        send("play", playArgs(trackItem(2)))
        assertTrue(service.mediaSession!!.sessionExtras.getBoolean("app.brarivel.SESSION_EXTRA_IS_LAST"))
        assertNull(service.getNextItem())

        // Repeat all wraps from the last track to the first.
        send("set_playback_mode", Bundle().apply { putSerializable("repeat_type", RepeatType.ALL) })
        assertFalse(service.mediaSession!!.sessionExtras.getBoolean("app.brarivel.SESSION_EXTRA_IS_LAST"))
        assertEquals(0, service.getNextItem()!!.numberInSet)
        send("stop", Bundle.EMPTY)
        controller.release()
        // Frees the session id for the next test that creates the service in this process.
        service.onDestroy()
    }
}
