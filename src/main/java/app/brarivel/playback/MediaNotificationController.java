/*
 * Builds the now-playing notification setup for MediaPlaybackService. It creates a coroutine scope
 * on the main dispatcher, registers a low-importance notification channel and creates a t9.d_2
 * notifier bound to the media session token. The artwork holder is shared with the notifier so
 * both see the same cached artwork.
 */
package app.brarivel.playback;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.graphics.Bitmap;
import android.media.session.MediaSession;
import android.net.Uri;

import app.brarivel.R;
import app.brarivel.service.MediaPlaybackService;

import g2.b_2;

import java.util.Objects;

import kotlin.coroutines.CoroutineContext;

import o50.i0_2;
import o50.l2_2;
import o50.y0_2;

import t50.c_2;
import t50.p_2;

public final class MediaNotificationController {
    public final b_2 session;
    public final PendingIntent contentIntent;
    public final c_2 scope;
    public final t9.d_2 notifier;

    /**
     * Mutable cache for the current artwork URI and bitmap; both start null, meaning no artwork
     * yet.
     */
    public final class ArtworkHolder {
        public Uri artworkUri = null;
        public Bitmap artworkBitmap = null;
    }

    public MediaNotificationController(
            MediaPlaybackService context,
            b_2 session,
            PendingIntent contentIntent,
            MediaSession.Token token,
            MediaPlaybackService.NotificationCallbacks callbacks
    ) {
        this.session = session;
        this.contentIntent = contentIntent;

        l2_2 job = e3.e_2.a();
        v50.c_2 dispatcher = y0_2.a;
        p50.f_2 mainDispatcher = p_2.a;
        // Scope runs on the main dispatcher under its own job, so cancelling that job stops all
        // work started in it.
        scope = i0_2.a(CoroutineContext.a_2.a_3.c(mainDispatcher, job));

        ArtworkHolder holder = new ArtworkHolder();

        // Fails with ClassCastException or NullPointerException if the service cannot supply a
        // NotificationManager.
        NotificationManager notificationManager = (NotificationManager) context.getSystemService("notification");
        // Low importance keeps media updates from making sound; the channel id must match the one
        // the notifier posts to.
        NotificationChannel channel = new NotificationChannel(
                "app.brarivel.media.NOW_PLAYING",
                context.getString(R.string.notification_channel),
                NotificationManager.IMPORTANCE_LOW
        );
        channel.setDescription(context.getString(R.string.notification_channel_description));
        // Creating a channel that already exists does not duplicate it, so this is safe to repeat
        // on every construction.
        notificationManager.createNotificationChannel(channel);

        t9.d_2 manager = new t9.d_2(context, holder, callbacks);
        // Refresh the notification only when the session token actually changes
        if (!Objects.equals(manager.t, token)) {
            manager.t = token;
            manager.b();
        }
        // Stored after the token is applied, so the notifier is always bound to the session token.
        notifier = manager;
    }
}
