package app.background

import android.graphics.Bitmap
import android.net.Uri
import androidx.media3.ui.PlayerNotificationManager
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class LargeIconSuspend(
    private val holder: MediaNotificationController,
    val uri: Uri,
    private val result: MediaNotificationController.ArtworkInfo,
    private val listener: PlayerNotificationManager.BitmapCallback
) {
    suspend fun invokeSuspend() {
        try {
            // Decoding runs on the IO dispatcher. A null bitmap, or one for an artwork URI that is
            // no longer current, leaves the artwork untouched and never reaches the listener.
            val bitmap: Bitmap? = withContext(Dispatchers.IO) {
                holder.playlist.loadBitmap(uri.toString())
            }
            if (bitmap != null && result.artworkUri == uri) {
                result.artwork = bitmap
                listener.onBitmap(bitmap)
            }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            t60.a_2.a.c(Exception("Failed to load image for notification", e))
            result.artworkUri = null
            result.artwork = null
        }
    }
}
