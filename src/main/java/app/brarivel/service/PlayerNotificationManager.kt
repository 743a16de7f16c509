/*
 * Builds an ExoPlayer notification manager tied to a media session, with an inner adapter that
 * takes the title, subtitle, tap intent and artwork from a MediaControllerCompat reading that
 * session's metadata. Callers show the notification by passing a Player and hide it with
 * hideNotification, which also cancels pending artwork loads. Artwork is cached by icon URI; on a
 * miss the adapter returns null and loads the bitmap in a main-thread coroutine, handing it to the
 * library callback only if the URI is still current.
 */
package app.brarivel.service

import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.graphics.Bitmap
import android.net.Uri
import android.support.v4.media.session.MediaControllerCompat
import android.support.v4.media.session.MediaSessionCompat
import app.brarivel.R
import app.brarivel.loadFromFirebase
import app.brarivel.ui.utils.GlideApp
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.ui.PlayerNotificationManager as ExoPlayerNotificationManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.launch

class PlayerNotificationManager(
    private val context: Context,
    sessionToken: MediaSessionCompat.Token,
    notificationListener: ExoPlayerNotificationManager.NotificationListener
) {

    val notificationManager: ExoPlayerNotificationManager
    private var player: Player? = null
    private val platformNotificationManager = context
        .getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
    /**
     * A SupervisorJob keeps one failed artwork load from cancelling the scope, and cancelChildren
     * can stop loads while leaving the scope usable.
     */
    private val serviceJob = SupervisorJob()
    private val serviceScope = CoroutineScope(Dispatchers.Main + serviceJob)

    init {
        val controller = MediaControllerCompat(context, sessionToken)
        notificationManager = ExoPlayerNotificationManager.Builder(
            context,
            45881,
            "app.brarivel.media.NOW_PLAYING"
        )
            .setChannelNameResourceId(R.string.notification_channel)
            .setChannelDescriptionResourceId(R.string.notification_channel_description)
            .setMediaDescriptionAdapter(DescriptionAdapter(controller))
            .setNotificationListener(notificationListener)
            .build()
            .apply {
                // Links the notification to the same session that the adapter's controller reads.
                setMediaSessionToken(sessionToken)
            }
    }

    fun showNotificationForPlayer(player: Player?) {
        notificationManager.setPlayer(player)
    }

    fun hideNotification() {
        // A null player removes the notification; cancelling children then drops artwork loads
        // still in flight, so a later showNotificationForPlayer can launch new ones.
        notificationManager.setPlayer(null)
        serviceJob.cancelChildren()
    }

    private inner class DescriptionAdapter(
        private val controller: MediaControllerCompat
    ) : ExoPlayerNotificationManager.MediaDescriptionAdapter {

        /**
         * The URI is the cache key for currentBitmap, so repeated calls for one track return at
         * once.
         */
        var currentIconUri: Uri? = null
        var currentBitmap: Bitmap? = null

        override fun createCurrentContentIntent(player: Player): PendingIntent? {
            return controller.sessionActivity
        }

        override fun getCurrentContentText(player: Player): String? {
            return controller.metadata?.description?.subtitle?.toString()
        }

        override fun getCurrentContentTitle(player: Player): String {
            // The interface needs a non-null title, so missing metadata gives an empty string.
            return controller.metadata?.description?.title?.toString() ?: ""
        }

        override fun getCurrentLargeIcon(
            player: Player,
            callback: ExoPlayerNotificationManager.BitmapCallback
        ): Bitmap? {
            val iconUri = controller.metadata?.description?.iconUri
            // A hit needs a matching URI and a loaded bitmap; a null URI with no bitmap falls
            // through, and the let below skips loading.
            if (currentIconUri == iconUri && currentBitmap != null) {
                return currentBitmap
            }
            currentIconUri = iconUri
            // Cleared before loading so the previous track's bitmap cannot be returned for the new
            // URI.
            currentBitmap = null
            serviceScope.launch {
                iconUri?.let {
                    GlideApp.with(context)
                        .applyDefaultRequestOptions(glideOptions)
                        .asBitmap()
                        .loadFromFirebase(it.toString()) {
                            // If track A's artwork finishes after track B has set currentIconUri,
                            // takeIf discards it.
                            submit(144, 144).get()?.takeIf { currentIconUri == iconUri }?.let { bitmap ->
                                currentBitmap = bitmap
                            }
                            currentBitmap?.takeIf { currentIconUri == iconUri }?.let { bitmap ->
                                callback.onBitmap(bitmap)
                            }
                        }
                }
            }
            // Null means no icon yet; the bitmap arrives later through the callback.
            return null
        }

    }
}
