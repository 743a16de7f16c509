/*
 * Runs one of two deferred jobs chosen by mode. Mode 0 rebuilds the legacy stub's playback state
 * from a player and pushes it to the compat session. Any other mode releases a held wake lock when
 * a shared flag is set.
 */
package app.dispatch;

import android.os.PowerManager;

import androidx.media3.session.legacy.PlaybackStateCompat;

import util.WakeLocks;

import java.util.concurrent.atomic.AtomicBoolean;

public final class DeferredAction implements Runnable {
    public final int mode;
    public final Object owner;
    public final Object extra;

    public DeferredAction (int mode, Object owner, Object extra) {
        this.mode = mode;
        this.owner = owner;
        this.extra = extra;
    }

    public final void run() {
        switch (mode) {
            case 0:
                MediaSessionLegacyStub legacyStub = (MediaSessionLegacyStub) owner;
                SessionPlayer player = (SessionPlayer) extra;
                PlaybackStateCompat playbackStateCompat = legacyStub.createPlaybackState(player);
                legacyStub.sessionCompat.setPlaybackState(playbackStateCompat);
                break;
            // Every mode other than 0 lands here.
            default:
                WakeLocks.Holder holder = (WakeLocks.Holder) owner;
                AtomicBoolean atomicBoolean = (AtomicBoolean) extra;
                // Holding the holder's monitor keeps the flag check and the release together,
                // relative to other blocks synchronized on the same holder.
                synchronized (holder) {
                    // A cleared flag leaves the lock alone, and a null lock is skipped.
                    if (atomicBoolean.get()) {
                        PowerManager.WakeLock wakeLock = holder.wakeLock;
                        if (wakeLock != null) {
                            wakeLock.release();
                        }
                    }
                }
                break;
        }
    }
}
