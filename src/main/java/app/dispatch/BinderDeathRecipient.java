/*
 * Reacts to a remote binder's death by posting a DatabaseTaskRunnable in mode 0, built for the
 * session's controller host, onto that same host.
 */
package app.dispatch;

import android.os.IBinder;

import java.util.Objects;

public final class BinderDeathRecipient implements IBinder.DeathRecipient {
    public final MediaSessionImpl service;

    public BinderDeathRecipient(MediaSessionImpl service) {
        this.service = service;
    }

    @Override
    public final void binderDied() {
        MediaSessionImpl mediaSession = this.service;
        MediaControllerHost host = mediaSession.getHost();
        MediaControllerHost targetHost = mediaSession.getHost();
        // A session without a host throws NullPointerException here, before anything is posted.
        Objects.requireNonNull(targetHost);
        host.post(new DatabaseTaskRunnable(targetHost, 0));
    }
}
