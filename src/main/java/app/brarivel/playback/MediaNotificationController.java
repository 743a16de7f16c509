/*
 * Builds the now-playing notification setup for MediaPlaybackService. It creates a coroutine scope
 * on the main dispatcher, registers a low-importance notification channel and creates a media3
 * PlayerNotificationManager bound to the media session token. The artwork holder is shared with
 * the notification's description adapter so both see the same cached artwork.
 */
package app.brarivel.playback;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.graphics.Bitmap;
import android.media.session.MediaSession;
import android.net.Uri;

import androidx.media3.common.Player;
import androidx.media3.ui.PlayerNotificationManager;

import app.brarivel.R;
import app.brarivel.service.MediaPlaybackService;

import imageloading.LoadImage;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.JobKt;

public final class MediaNotificationController {
    public final LoadImage session;
    public final PendingIntent contentIntent;
    public final CoroutineScope scope;
    public final PlayerNotificationManager playerNotificationManager;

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
            LoadImage session,
            PendingIntent contentIntent,
            MediaSession.Token token,
            MediaPlaybackService.NotificationCallbacks callbacks
    ) {
        this.session = session;
        this.contentIntent = contentIntent;

        // Scope runs on the main dispatcher under its own job, so cancelling that job stops all
        // work started in it.
        scope = CoroutineScopeKt.CoroutineScope(Dispatchers.getMain().plus(JobKt.Job(null)));

        ArtworkHolder holder = new ArtworkHolder();

        // Fails with ClassCastException or NullPointerException if the service cannot supply a
        // NotificationManager.
        NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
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

        PlayerNotificationManager manager = new PlayerNotificationManager.Builder(context, NOTIFICATION_ID, "app.brarivel.media.NOW_PLAYING")
                .setMediaDescriptionAdapter(new DescriptionAdapter(holder))
                .setNotificationListener(callbacks)
                .build();
        // The manager refreshes the notification only when the session token actually changes
        manager.setMediaSessionToken(token);
        // Stored after the token is applied, so the notifier is always bound to the session token.
        playerNotificationManager = manager;
    }

    public static final int NOTIFICATION_ID = 1;

    /**
     * Title, text and artwork come from the player's metadata; the artwork of a new URI is loaded
     * in scope and handed to the notification when it arrives.
     */
    public final class DescriptionAdapter implements PlayerNotificationManager.MediaDescriptionAdapter {
        public final ArtworkHolder holder;

        public DescriptionAdapter(ArtworkHolder holder) {
            this.holder = holder;
        }

        @Override
        public CharSequence getCurrentContentTitle(Player player) {
            CharSequence title = player.getMediaMetadata().title;
            return title != null ? title : "";
        }

        @Override
        public PendingIntent createCurrentContentIntent(Player player) {
            return contentIntent;
        }

        @Override
        public CharSequence getCurrentContentText(Player player) {
            return player.getMediaMetadata().artist;
        }

        @Override
        public Bitmap getCurrentLargeIcon(Player player, PlayerNotificationManager.BitmapCallback callback) {
            Uri artworkUri = player.getMediaMetadata().artworkUri;
            if (artworkUri == null) return null;
            if (artworkUri.equals(holder.artworkUri)) return holder.artworkBitmap;
            holder.artworkUri = artworkUri;
            holder.artworkBitmap = null;
            LoadLargeIconContinuationKt.launchLoadLargeIcon(MediaNotificationController.this, artworkUri, holder, callback);
            return null;
        }
    }
}
