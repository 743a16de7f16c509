/*
 * Player listener that fires the wrapper's end callback once when playback ends.
 */
package app.brarivel.playback;

import androidx.media3.common.Player;

public final class PlaybackEndListener implements Player.Listener {
    public final PlayerWrapper outer;

    public PlaybackEndListener(PlayerWrapper playerWrapper) {
        outer = playerWrapper;
    }

    @Override
    public final void onPlaybackStateChanged(int n) {
        if (n == Player.STATE_ENDED) {
            PlayerWrapper wrapper = outer;
            // Removes itself first so a later ended report cannot call the end callback again.
            wrapper.getRealPlayer().removeListener(this);
            wrapper.getOnPlaybackCompleted().invoke();
        }
    }
}
