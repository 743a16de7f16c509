/*
 * Builds a one-track music set into a player item and passes it, with the exit-alert flag, as the
 * dialog's route arguments. The countdown runs on a test dispatcher that replaces Main and shares
 * runTest's virtual clock. The two side effects are collected in whichever order they arrive, and
 * the never-show action is then checked against the stored preference.
 */
package app.brarivel.ui.syvanix.dialog

import app.brarivel.data.model.Audio
import app.brarivel.data.model.From
import app.brarivel.data.model.MusicSet
import app.brarivel.data.model.MusicTrack
import app.brarivel.data.model.SetOrder
import app.brarivel.ui.player.model.PlayerItem
import app.injection.appComponent
import app.injection.appViewModel
import java.time.Instant
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.test.StandardTestDispatcher
import kotlinx.coroutines.test.advanceTimeBy
import kotlinx.coroutines.test.advanceUntilIdle
import kotlinx.coroutines.test.resetMain
import kotlinx.coroutines.test.runTest
import kotlinx.coroutines.test.setMain
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

// The mood dialog counts down from 7, then opens the player with its item and closes itself;
// "never show again" is stored before it moves on.
@OptIn(ExperimentalCoroutinesApi::class)
@RunWith(RobolectricTestRunner::class)
class MoodDialogViewModelTest {
    @Test
    fun countdownOpensThePlayerThenFinishes() = runTest {
        // Sharing testScheduler puts the view model's delays on the virtual clock that
        // advanceTimeBy moves.
        Dispatchers.setMain(StandardTestDispatcher(testScheduler))
        try {
            val prefs = appComponent.storageDataSourceProvider.get().prefs
            val track = MusicTrack(1L, false, "Track", "", Audio(61L, "t.mp3", 1L), "t1", null)
            val set = MusicSet(7L, "Rain", "", "", "", listOf(track), SetOrder.UNFIXED, "s7", "doc7", null, Instant.EPOCH, false)
            val item = PlayerItem.fromMusicTrack(track, set, From.SET)
            val viewModel = appViewModel<MoodDialogViewModel>("mood_dialog_item" to item, "alert_on_player_exit" to true)

            // After 6.5 s of virtual time six one-second ticks have run, so 7 becomes 1; the extra
            // half second keeps the check off a tick boundary.
            advanceTimeBy(6_500)
            assertEquals(1, viewModel.value.seconds)
            advanceUntilIdle()
            // Side effects are sent from Dispatchers.Default, so they are awaited in real time.
            val events = List(2) { viewModel.sideEffects.channel.receive() }
            // The two events may arrive in either order, so each is picked out by type or
            // membership rather than by position.
            val shown = events.filterIsInstance<MoodEvent.ShowPlayerEvent>().single()
            assertSame(item, shown.item)
            assertTrue(shown.alertOnExit)
            assertTrue(MoodEvent.FinishEvent in events)

            NeverShowAgainAction(viewModel).invoke()
            assertTrue(prefs.getBoolean("never_show_mood_popup", false))
        } finally {
            // Restored in finally so a failed assertion does not leave the test dispatcher as Main
            // for later tests.
            Dispatchers.resetMain()
        }
    }
}
