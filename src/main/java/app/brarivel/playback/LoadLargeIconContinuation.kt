/*
 * Fetches notification artwork from a URI through the session and forwards the bitmap as a handler
 * message to the notification target. Results and failures are both recorded in the holder.
 */
package app.brarivel.playback

import android.net.Uri
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

// Loads the artwork off the main thread and hands it to the notification; on failure the
// remembered artwork is cleared.
internal suspend fun MediaNotificationController.loadLargeIcon(
    artworkUrl: Uri,
    holder: MediaNotificationController.ArtworkHolder,
    target: t9.d_2.a_2,
) {
    try {
        val url = artworkUrl.toString()
        val bitmap = withContext(Dispatchers.IO) {
            session.loadBitmap(url)
        }
        // A null bitmap leaves the holder unchanged and sends nothing.
        if (bitmap != null) {
            holder.artworkBitmap = bitmap
            // The message is built with code 2, target.a as arg1, -1 as arg2 and the bitmap as
            // obj.
            target.`this$0`.f.obtainMessage(2, target.a, -1, bitmap).sendToTarget()
        }
    } catch (throwable: Exception) {
        t70.a_2.c(Exception("Failed to load image for notification", throwable))
        // Both fields are cleared together, so the holder never keeps a URI without its bitmap.
        holder.artworkUri = null
        holder.artworkBitmap = null
    }
}
