package app.background;

import w6.z_2;

/**
 * On state 4, hands itself to the owner's player through r0 and then invokes the owner's tracker;
 * every other state is ignored.
 */
public final class PlayerStateListener implements z_2.c_2 {
    public final MeditationPlayer owner;

    public PlayerStateListener(MeditationPlayer owner) {
        this.owner = owner;
    }

    @Override
    public final void E(int state) {
        // 4 is the ended playback state
        if(state == 4) {
            MeditationPlayer owner = this.owner;
            owner.exoPlayer.r0(this);
            owner.tracker.invoke();
        }
    }
}
