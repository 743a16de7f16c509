package app.brarivel.ui.player.v2

import android.app.Application
import android.content.ComponentName
import android.content.Intent
import android.net.Uri
import android.os.Looper
import androidx.lifecycle.ViewModelStore
import androidx.media3.common.Player
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.session.MediaSessionService
import androidx.test.core.app.ApplicationProvider
import app.brarivel.R
import app.brarivel.data.model.DictorAudio
import app.brarivel.data.model.DictorFile
import app.brarivel.data.model.From
import app.brarivel.data.model.MeditationKind
import app.brarivel.service.MediaPlaybackService
import app.brarivel.ui.player.model.PlayerItem
import app.brarivel.ui.player.model.PlayerType
import app.brarivel.ui3.ScreenEvent
import app.injection.appComponent
import app.injection.appViewModel
import com.google.gson.Gson
import java.time.Duration
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.tasks.await
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import sessionend.SessionType

@RunWith(RobolectricTestRunner::class)
class PlayerViewModelTest {
    // The narrators and the controller arrive from worker threads and the main looper, so this
    // runs the looper (its clock moving [step] ms a turn) until the condition holds, for at most
    // 20 s of real time.
    private fun waitFor(step: Long = 10, condition: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 20_000
        while (!condition()) {
            if (System.currentTimeMillis() > deadline) throw AssertionError("condition not reached")
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(step))
            Thread.sleep(5)
        }
    }

    private val context: Application = ApplicationProvider.getApplicationContext()
    private lateinit var service: MediaPlaybackService

    // The playback service, bound the way a MediaController finds it.
    private fun startService() {
        val component = ComponentName(context, MediaPlaybackService::class.java)
        val intent = Intent(MediaSessionService.SERVICE_INTERFACE).setComponent(component)
        service = Robolectric.buildService(MediaPlaybackService::class.java, intent).create().get()
        shadowOf(context).setComponentNameAndServiceForBindServiceForIntent(intent, component, service.onBind(intent))
    }

    // The view model as AppServices builds it, for a signed-in user, over offline bundled content.
    private fun playerViewModel(item: PlayerItem, email: String): PlayerViewModel {
        runBlocking { appComponent.firebaseAuthProvider.get().createUserWithEmailAndPassword(email, "secret123").await() }
        return appViewModel<PlayerViewModel>("playerItem" to Uri.encode(Gson().toJson(item)))
    }

    @After
    fun stopService() {
        // Frees the session id for the next test that creates the service in this process.
        service.onDestroy()
        appComponent.ioScopeProvider.get().cancel()
    }

    @Test
    fun playsTheChosenNarratorsFileThroughTheServiceAndClosesOnce() {
        startService()
        // The user picked a male narrator before.
        appComponent.storageDataSourceProvider.get().prefs.edit().putString("SELECTED_DICTOR_GENDER", "MALE").apply()
        // Narrators 1 (Anna) and 2 (Tom) of the bundled people; Tom also reads a 20-minute program.
        val annaFile = DictorFile(1L, "https://cdn.test/calm-anna.mp3", 11L, 10)
        val tomFile = DictorFile(2L, "https://cdn.test/calm-tom.mp3", 12L, 10)
        val tomLongFile = DictorFile(2L, "https://cdn.test/calm-tom-long.mp3", 13L, 20)
        val item = PlayerItem(
            5L, "Morning calm", "Mornings", 3L, "Mornings", "https://cdn.test/calm.png",
            listOf(DictorAudio(600, listOf(annaFile, tomFile)), DictorAudio(1200, listOf(tomLongFile))), false, From.HOME, PlayerType.MEDITATION, 0,
            emptyList(), MeditationKind.NORMAL, null, "calm-5", "mornings-3", null, false,
        )
        val viewModel = playerViewModel(item, "player@example.com")
        assertEquals("Morning calm", viewModel.value.title)
        // No melody stored: the "fields" melody is the default.
        assertEquals(R.drawable.ic_melody_fields, viewModel.value.backgroundMusicIcon)
        // Both narrators load while the looper's clock stands before the tooltips' 2 s wait ends.
        waitFor(step = 0) { viewModel.value.dictors.size == 2 }

        // The controller connects and the male narrator's file reaches the service's player.
        waitFor { viewModel.mediaController != null && viewModel.value.selvaTor != null }
        assertEquals("Tom", viewModel.value.selvaTor!!.name)
        // Tom reads two programs, so the program chip offers the first.
        assertEquals(12L, viewModel.value.programDuration!!.id)
        val player = service.mediaSession!!.player
        waitFor { player.currentMediaItem != null }
        assertEquals(tomFile.file, player.currentMediaItem!!.localConfiguration!!.uri.toString())
        assertTrue(player.playWhenReady)

        // The default melody loops under the session from the bundled melodies; the sheet's
        // choice replaces it, and "Off" stops it.
        val ambience = (MediaPlaybackService::class.java.getDeclaredField("ambiencePlayer\$delegate")
            .apply { isAccessible = true }.get(service) as Lazy<*>).value as ExoPlayer
        val melody = { ambience.currentMediaItem?.localConfiguration?.uri.toString() }
        waitFor { ambience.playbackState == Player.STATE_READY }
        assertEquals("file:///android_asset/melodies/fields.mp3", melody())
        val prefs = appComponent.storageDataSourceProvider.get().prefs
        prefs.edit().putString("last_selected_background_sound", "rain").apply()
        waitFor { melody() == "file:///android_asset/melodies/rain.mp3" && ambience.playbackState == Player.STATE_READY }
        prefs.edit().putString("last_selected_background_sound", "off").apply()
        waitFor { ambience.currentMediaItem == null }

        // Pause and play go through the controller to the service.
        viewModel.onPauseClick()
        waitFor { !player.playWhenReady && !viewModel.value.playWhenReady }
        viewModel.onPlayClick()
        waitFor { player.playWhenReady && viewModel.value.playWhenReady }

        // Picking the other narrator plays that narrator's file.
        viewModel.onDictorChange(viewModel.value.dictors.first { it.id == 1L })
        waitFor { player.currentMediaItem?.localConfiguration?.uri.toString() == annaFile.file }
        assertEquals("Anna", viewModel.value.selvaTor!!.name)
        assertNull(viewModel.value.programDuration)
        // Back to Tom with his 20-minute program stored: that program plays, not his first file.
        prefs.edit().putLong("SELECTED_PROGRAM_ID", 13L).apply()
        viewModel.onDictorChange(viewModel.value.dictors.first { it.id == 2L })
        waitFor { player.currentMediaItem?.localConfiguration?.uri.toString() == tomLongFile.file }
        assertEquals(13L, viewModel.value.programDuration!!.id)

        viewModel.onFavouriteClick()
        waitFor { viewModel.value.isFavourite }

        // The narrator tooltip (two narrators), then the meditation's function tooltip, each marked as shown.
        val tooltips = mutableListOf<ScreenEvent>()
        waitFor {
            viewModel.sideEffects.channel.tryReceive().getOrNull()?.let { tooltips += it }
            ScreenEvent.ShowFunctionTooltip in tooltips
        }
        assertEquals(listOf(ScreenEvent.ShowVoiceTooltip, ScreenEvent.ShowFunctionTooltip), tooltips)
        assertTrue(appComponent.storageDataSourceProvider.get().prefs.getBoolean("shown_player_dictor_tooltip", false))
        assertTrue(appComponent.storageDataSourceProvider.get().prefs.getBoolean("shown_player_function_tooltip", false))

        // Close stops the service's player and navigates back, once.
        viewModel.onCloseClick()
        viewModel.onCloseClick()
        waitFor { player.playbackState == Player.STATE_IDLE }
        assertEquals(ScreenEvent.NavigateBack, runBlocking { viewModel.sideEffects.flow.first() })
        assertTrue(viewModel.sideEffects.channel.tryReceive().isFailure)

        viewModel.mediaController!!.release()
    }

    @Test
    fun aStoryWaitsForTheBedtimeExplainerAndItsEndOpensTheSessionEndAsASleepStory() {
        startService()
        val file = DictorFile(1L, "https://cdn.test/train-anna.mp3", 31L, 15)
        val story = PlayerItem(
            8L, "Night train", "Sleep stories", 4L, "Sleep stories", "https://cdn.test/train.png",
            listOf(DictorAudio(900, listOf(file))), false, From.SLEEP_STORY, PlayerType.STORY, 2,
            emptyList(), MeditationKind.NORMAL, null, "train-8", "stories-4", null, false,
        )
        val viewModel = playerViewModel(story, "story@example.com")

        // The first story shows the bedtime explainer; nothing connects or plays behind it.
        waitFor { viewModel.value.showBedtimeExplainer }
        assertNull(viewModel.mediaController)
        viewModel.onBedtimeExplainerContinue()
        assertFalse(viewModel.value.showBedtimeExplainer)
        val player = service.mediaSession!!.player
        waitFor { player.currentMediaItem?.localConfiguration?.uri.toString() == file.file }

        // The end opens the session end as a sleep story; a close after it does nothing.
        viewModel.onFinish(true)
        viewModel.onCloseClick()
        var event: ScreenEvent? = null
        waitFor { event = viewModel.sideEffects.channel.tryReceive().getOrNull(); event != null }
        val end = (event as ScreenEvent.NavigateToMeditationEndScreen).data
        assertEquals(SessionType.SLEEP_STORY, end.type)
        assertEquals("train-8", end.meditationLongId)
        assertTrue(viewModel.sideEffects.channel.tryReceive().isFailure)
        viewModel.mediaController!!.release()
    }

    @Test
    fun leavingBeforeTheControllerConnectsClosesQuietly() {
        startService()
        val file = DictorFile(1L, "https://cdn.test/train-anna.mp3", 31L, 15)
        val story = PlayerItem(
            8L, "Night train", "Sleep stories", 4L, "Sleep stories", "https://cdn.test/train.png",
            listOf(DictorAudio(900, listOf(file))), false, From.SLEEP_STORY, PlayerType.STORY, 2,
            emptyList(), MeditationKind.NORMAL, null, "train-8", "stories-4", null, false,
        )
        val viewModel = playerViewModel(story, "leave@example.com")
        waitFor { viewModel.value.showBedtimeExplainer }

        // Continue starts the connection, and the screen is left before it completes: the
        // released connection ends without a controller and without an error.
        viewModel.onBedtimeExplainerContinue()
        ViewModelStore().apply { put("player", viewModel) }.clear()
        shadowOf(Looper.getMainLooper()).idle()
        assertNull(viewModel.mediaController)
    }
}
