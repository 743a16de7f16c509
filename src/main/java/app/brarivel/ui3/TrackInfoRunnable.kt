/*
 * Reads a track title and subtitle from a completed session result's extras and applies them to
 * the player state through a TitleUpdate.
 */
package app.brarivel.ui3

import app.brarivel.ui.player.v2.PlayerViewModel
import androidx.media3.session.SessionResult
import com.google.common.util.concurrent.ListenableFuture

class TrackInfoRunnable(
    private val sessionProvider: ListenableFuture<SessionResult>,
    private val viewModel: PlayerViewModel,
) : Runnable {
    override fun run() {
        // get() blocks until the future completes and throws if it failed.
        val extras = sessionProvider.get().extras
        val trackTitle = extras.getString("track_title")
        if (trackTitle == null) {
            return
        }
        val trackSubtitle = extras.getString("track_subtitle")
        val update = TitleUpdate(trackTitle, trackSubtitle)
        viewModel.updateState(update)
    }
}
