/*
 * Prepares the media playback notification on construction. It builds a coroutine scope on the
 * main dispatcher with a fresh job, registers a low-importance now-playing channel with the
 * notification manager, and creates a MediaNotification bound to the session token. The playlist
 * and content intent are only stored.
 */
package app.background;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.graphics.Bitmap;
import android.media.session.MediaSession;
import android.net.Uri;

import app.brarivel.R;
import app.brarivel.service.MediaPlaybackService;

import app.monitoring.JobFactory;

import e9.MediaNotification;

import app.brarivel.favorites.TaskCallbackHolder;

import java.util.Objects;

import kotlin.coroutines.CoroutineContext;

import o40.CoroutineScopeKt;
import o40.j2_2;
import o40.x0_2;

/**
 * Sets up the now-playing notification channel and the media notification.
 */
public final class MediaNotificationController {
    public final t40.c_2 scope;

    public final MediaNotification mediaNotification;
    public final TaskCallbackHolder playlist;
    public final PendingIntent contentIntent;

    /**
     * Mutable holder handed to the MediaNotification; both fields start as null.
     */
    public final class ArtworkInfo {
        public Uri artworkUri;
        public Bitmap artwork;
    }

    public MediaNotificationController(
        MediaPlaybackService context,
        TaskCallbackHolder playlist,
        PendingIntent contentIntent,
        MediaSession.Token token,
        MediaPlaybackService.DeviceDelegate channel
    ) {
        this.playlist = playlist;
        this.contentIntent = contentIntent;

        j2_2 job = JobFactory.newJob();
        v40.c_2 defaultDispatcher = x0_2.a;
        p40.e_2 mainDispatcher = t40.p_2.a;
        // Every coroutine launched in this scope is tied to this job, so cancelling the job ends
        // them all.
        scope = CoroutineScopeKt.CoroutineScope(CoroutineContext.Element.DefaultImpls.plus(mainDispatcher, job));

        ArtworkInfo artworkInfo = new ArtworkInfo();

        NotificationManager manager = (NotificationManager)context.getSystemService(
            Context.NOTIFICATION_SERVICE);

        // Create the now-playing notification channel.
        NotificationChannel mChannel = new NotificationChannel(
            "app.brarivel.media.NOW_PLAYING",
            context.getString(R.string.notification_channel),
            NotificationManager.IMPORTANCE_LOW
        );
        // Configure the notification channel.
        mChannel.setDescription(context.getString(R.string.notification_channel_description));
        // If a channel with this id already exists, no duplicate is made; the system keeps it and
        // may update its name and description.
        manager.createNotificationChannel(mChannel);

        MediaNotification notification = new MediaNotification(context, artworkInfo, channel);
        // The token is set and the notification redrawn only when it differs; for example, a null
        // token while the notification holds none skips invalidate.
        if (!Objects.equals(notification.mediaSessionToken, token)) {
            notification.mediaSessionToken = token;
            notification.invalidate();
        }
        mediaNotification = notification;
    }




}
