/*
 * Player listener that fires the wrapper's end callback once when the player reports state 4.
 */
package app.brarivel.playback;

import l7.f0_2;

public final class PlaybackEndListener implements f0_2.c_2 {
    public final PlayerWrapper outer;

    public PlaybackEndListener(PlayerWrapper playerWrapper) {
        outer = playerWrapper;
    }

    @Override
    public final void y(int n) {
        if (n == 4) {
            PlayerWrapper wrapper = outer;
            // Removes itself first so a later state-4 report cannot call the end callback again.
            wrapper.player.w0(this);
            wrapper.endCallback.invoke();
        }
    }
}
