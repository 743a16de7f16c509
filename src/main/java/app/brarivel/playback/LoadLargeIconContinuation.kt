/*
 * Fetches notification artwork from a URI through the session and forwards the bitmap as a handler
 * message to the notification target. Results and failures are both recorded in the holder.
 */
package app.brarivel.playback

import android.net.Uri
import androidx.media3.ui.PlayerNotificationManager
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import timber.log.Timber

internal fun MediaNotificationController.launchLoadLargeIcon(
    artworkUrl: Uri,
    holder: MediaNotificationController.ArtworkHolder,
    target: PlayerNotificationManager.BitmapCallback,
) {
    scope.launch { loadLargeIcon(artworkUrl, holder, target) }
}

// Loads the artwork off the main thread and hands it to the notification; on failure the
// remembered artwork is cleared.
internal suspend fun MediaNotificationController.loadLargeIcon(
    artworkUrl: Uri,
    holder: MediaNotificationController.ArtworkHolder,
    target: PlayerNotificationManager.BitmapCallback,
) {
    try {
        val url = artworkUrl.toString()
        val bitmap = withContext(Dispatchers.IO) {
            session(url)
        }
        // A null bitmap, or one for an artwork URI that is no longer current, leaves the holder
        // unchanged and sends nothing.
        if (bitmap != null && holder.artworkUri == artworkUrl) {
            holder.artworkBitmap = bitmap
            // The manager posts the bitmap to its notification on its own handler.
            target.onBitmap(bitmap)
        }
    } catch (cancellation: CancellationException) {
        throw cancellation
    } catch (throwable: Exception) {
        Timber.e(Exception("Failed to load image for notification", throwable))
        // Both fields are cleared together, so the holder never keeps a URI without its bitmap.
        holder.artworkUri = null
        holder.artworkBitmap = null
    }
}
